package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaywallStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout besides the root. getRoot returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Numbered description fields are 1, 3, 4, 5 and 6 only, the same set as in
   * FragmentPaywallBinding.
   */
  @NonNull
  public final TextView textPayDescription1;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  @NonNull
  public final TextView textPayDescription6;

  /**
   * Eleven positional arguments are taken, six of them TextViews. Swapping two of one type
   * compiles and binds the wrong view.
   */
  public FragmentPaywallStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageButton closeBtn,
      @NonNull TextView presentTv, @NonNull RecyclerView pricesRecycler,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5, @NonNull TextView textPayDescription6) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.closeBtn = closeBtn;
    this.presentTv = presentTv;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
