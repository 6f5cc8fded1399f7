package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor. getRoot returns the ConstraintLayout passed
 * first.
 */
public final class FragmentNewFirstOnboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView iAmBabyTv;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * skipBtn is a TextView, not a button type. Only nextBtn is an AppCompatButton.
   */
  @NonNull
  public final TextView skipBtn;

  /**
   * Four TextView arguments are positional. A swapped pair compiles and binds the wrong text view.
   */
  public FragmentNewFirstOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView iAmBabyTv,
      @NonNull AppCompatButton nextBtn, @NonNull TextView privacyPolicyTv,
      @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iAmBabyTv = iAmBabyTv;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
