package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same field set as FragmentOnboardThirdBinding, but the two are separate types. One
 * cannot stand in for the other.
 */
public final class FragmentOnboardSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Arguments are stored as given, with no null check at run time.
   */
  public FragmentOnboardSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn,
      @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
