package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List screen. gossipsRv holds the entries, and predictionBtn is a nested
 * ItemNewPredictionBtnBinding, not a button View.
 */
public final class FragmentSuperstitionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView gossipsRv;

  @NonNull
  public final ItemNewPredictionBtnBinding predictionBtn;

  public FragmentSuperstitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView gossipsRv,
      @NonNull ItemNewPredictionBtnBinding predictionBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gossipsRv = gossipsRv;
    this.predictionBtn = predictionBtn;
  }

  /**
   * Returns the ConstraintLayout passed in, not the root of predictionBtn.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
