package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as FragmentAllAstroNamesBinding minus backBtn. The two share only ViewBinding as a
 * supertype, so common code must go through that interface.
 */
public final class FragmentAllNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cryBaby;

  @NonNull
  public final TextView notAvailableTv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All argument types differ, so the compiler rejects a misordered call.
   */
  public FragmentAllNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cryBaby, @NonNull TextView notAvailableTv,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
