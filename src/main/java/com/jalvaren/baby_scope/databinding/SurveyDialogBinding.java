package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the survey dialog. getRoot returns the ConstraintLayout that is passed third to the
 * constructor.
 */
public final class SurveyDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * Parameter order differs from field order: button, close icon, then root. rootView and
     * popupDialog share a type, so swapping them compiles silently.
     */
    public SurveyDialogBinding(@NonNull AppCompatButton subscribyBtn,
            @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
