package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Reduced paywall with one description text and no presentTv. It uses the same field names as
 * FragmentSubscriptionsBinding, but the two types share only ViewBinding.
 */
public final class FragmentSubscriptionsGeneralNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView textPayDescription1;

  /**
   * rootView and attemptsEndedLayout are both ConstraintLayout, so passing them swapped compiles
   * and binds the wrong layout.
   */
  public FragmentSubscriptionsGeneralNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull ShimmerFrameLayout shimmerFasterBtn,
      @NonNull TextView textPayDescription1) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.textPayDescription1 = textPayDescription1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
