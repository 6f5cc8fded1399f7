package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the father-game dialog: root, a Lottie animation view, a close image and a button.
 * The constructor only stores references and performs no lookup.
 */
public final class GameWithFatherDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    public GameWithFatherDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView closeBtn,
            @NonNull ConstraintLayout rootContainer, @NonNull AppCompatButton subscribyBtn) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
