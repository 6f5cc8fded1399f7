package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a dialog showing prediction text with a close image.
 */
public final class DialogPredictionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final TextView predictionTv;

    /**
     * The arguments run root, close image, text, then a second ConstraintLayout. getRoot returns
     * the first.
     */
    public DialogPredictionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeBtn,
                                   @NonNull TextView predictionTv, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.predictionTv = predictionTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
