package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Scrolling screen with a circular progress, a countdown text, two birth-date texts, a price list
 * and a shimmer-wrapped button.
 */
public final class FragmentTimerAttemptsEndedBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * dateBirthFatherTv and dateBirthMotherTv share a type and sit next to each other in the
   * constructor. A swapped argument compiles and shows the dates in each other's places.
   */
  @NonNull
  public final TextView dateBirthFatherTv;

  @NonNull
  public final TextView dateBirthMotherTv;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView timerTv;

  public FragmentTimerAttemptsEndedBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageButton closeBtn,
      @NonNull TextView dateBirthFatherTv, @NonNull TextView dateBirthMotherTv,
      @NonNull AppCompatButton fasterBtn, @NonNull RecyclerView pricesRecycler,
      @NonNull ShimmerFrameLayout shimmerFasterBtn, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.closeBtn = closeBtn;
    this.dateBirthFatherTv = dateBirthFatherTv;
    this.dateBirthMotherTv = dateBirthMotherTv;
    this.fasterBtn = fasterBtn;
    this.pricesRecycler = pricesRecycler;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
