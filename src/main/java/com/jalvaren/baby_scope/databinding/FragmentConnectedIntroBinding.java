package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the constraint root, a Lottie animation view and a next button. The constructor keeps the
 * references it receives.
 */
public final class FragmentConnectedIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animPartnerView;

  @NonNull
  public final AppCompatButton nextBtn;

  public FragmentConnectedIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPartnerView, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.animPartnerView = animPartnerView;
    this.nextBtn = nextBtn;
  }

  /**
   * Returns the ConstraintLayout root widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
