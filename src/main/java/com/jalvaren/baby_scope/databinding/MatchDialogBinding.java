package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the root, the Lottie animation view, two buttons and a title. getRoot returns rootView,
 * the first constructor argument.
 */
public final class MatchDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton subscribyBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Two ConstraintLayout parameters share a type, so swapping them compiles silently.
   */
  public MatchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout root, @NonNull AppCompatButton subscribyBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.subscribyBtn = subscribyBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
