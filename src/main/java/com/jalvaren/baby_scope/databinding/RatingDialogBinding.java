package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the rating dialog. The root is a RelativeLayout, so casting getRoot to ConstraintLayout
 * fails.
 */
public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final EditText reviewEt;

    /**
     * Views are stored without checks. reviewEt is the EditText for the review text.
     */
    public RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
            @NonNull EditText reviewEt, @NonNull RelativeLayout popupDialog) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.reviewEt = reviewEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
