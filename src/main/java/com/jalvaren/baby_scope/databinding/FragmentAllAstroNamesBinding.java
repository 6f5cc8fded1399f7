package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAllAstroNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView cryBaby;

  @NonNull
  public final TextView notAvailableTv;

  /**
   * progressBar is a nested binding. Its own views hang off it, not off this class.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * backBtn is typed ImageView, so an AppCompatImageView meant for cryBaby also compiles there.
   * The reverse does not compile.
   */
  public FragmentAllAstroNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull AppCompatImageView cryBaby,
      @NonNull TextView notAvailableTv, @NonNull ProgressBarBinding progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cryBaby = cryBaby;
    this.notAvailableTv = notAvailableTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
