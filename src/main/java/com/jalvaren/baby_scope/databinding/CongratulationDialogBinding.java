package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the congratulation dialog: a Lottie animation, a close button and a subscribe button.
 */
public final class CongratulationDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * The arguments run root, animation, close button, a ConstraintLayout, then the subscribe
     * button. Positional callers must keep this order. getRoot returns the first argument.
     */
    public CongratulationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
                                       @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout layout,
                                       @NonNull AppCompatButton subscribyBtn) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
