package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Largest paywall binding. It adds two backgrounds, a scrolling layout1, a progress binding and a
 * seventh description to the FragmentSubscriptionsBinding set. The root is a ConstraintLayout,
 * while layout1 is the NestedScrollView.
 */
public final class FragmentSubscriptionsIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView backgroundPaywallStart;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final NestedScrollView layout1;

  @NonNull
  public final TextView presentTv;

  /**
   * A nested ProgressBarBinding, unlike the ProgressBar widget in the web view bindings. Toggle it
   * through its own fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView textPayDescription1;

  @NonNull
  public final TextView textPayDescription2;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  @NonNull
  public final TextView textPayDescription6;

  @NonNull
  public final TextView textPayDescription7;

  @NonNull
  public final TextView textPayDescriptionMusic;

  /**
   * Eighteen arguments, eight of them TextView. The compiler cannot catch two same-typed arguments
   * passed in swapped order, so keep the call in field order.
   */
  public FragmentSubscriptionsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageView background,
      @NonNull ImageView backgroundPaywallStart, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull NestedScrollView layout1,
      @NonNull TextView presentTv, @NonNull ProgressBarBinding progressBar,
      @NonNull ShimmerFrameLayout shimmerFasterBtn, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription2, @NonNull TextView textPayDescription3,
      @NonNull TextView textPayDescription4, @NonNull TextView textPayDescription5,
      @NonNull TextView textPayDescription6, @NonNull TextView textPayDescription7,
      @NonNull TextView textPayDescriptionMusic) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.background = background;
    this.backgroundPaywallStart = backgroundPaywallStart;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.layout1 = layout1;
    this.presentTv = presentTv;
    this.progressBar = progressBar;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription2 = textPayDescription2;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
    this.textPayDescription7 = textPayDescription7;
    this.textPayDescriptionMusic = textPayDescriptionMusic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
