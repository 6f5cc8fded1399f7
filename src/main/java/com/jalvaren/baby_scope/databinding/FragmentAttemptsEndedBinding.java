package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAttemptsEndedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * closeBtn is an ImageButton, which extends ImageView, so it fits the background argument. The
   * reverse does not.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  /**
   * textPayDescription3 to 5 share TextView, so their order here is not checked. Numbering starts
   * at 3, with no 1 or 2 in this class.
   */
  public FragmentAttemptsEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageButton closeBtn,
      @NonNull RecyclerView pricesRecycler, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
