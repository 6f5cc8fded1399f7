package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields mirror FragmentOnboardSecondBinding one for one, yet neither type is assignable to the
 * other.
 */
public final class FragmentOnboardThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  public FragmentOnboardThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn,
      @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  /**
   * Returns the constructor's first argument on every call, never a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
