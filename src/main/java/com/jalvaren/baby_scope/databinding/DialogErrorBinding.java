package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the error dialog: header, message, icon, retry button and close control.
 */
public final class DialogErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is an ImageButton, unlike the image views used for close in other dialogs here.
     */
    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final AppCompatImageView errorIconIv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final AppCompatButton retryBtn;

    /**
     * A ConstraintLayout comes last, after retryBtn. getRoot returns the first argument.
     */
    public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn, @NonNull AppCompatImageView errorIconIv,
                              @NonNull TextView errorTv, @NonNull TextView headerTv, @NonNull AppCompatButton retryBtn,
                              @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.errorIconIv = errorIconIv;
        this.errorTv = errorTv;
        this.headerTv = headerTv;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
