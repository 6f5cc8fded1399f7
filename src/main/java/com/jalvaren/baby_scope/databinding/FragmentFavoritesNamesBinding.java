package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of one inflated favorites-names layout. Every field is set
 * once in the constructor, so callers skip repeated view lookups.
 */
public final class FragmentFavoritesNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allAstroNamesBtn;

  @NonNull
  public final AppCompatImageView cryBaby;

  @NonNull
  public final TextView notAvailableTv;

  /**
   * Unlike the other fields, this is typed as ProgressBarBinding, not as a widget class.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoritesNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allAstroNamesBtn, @NonNull AppCompatImageView cryBaby,
      @NonNull TextView notAvailableTv, @NonNull ProgressBarBinding progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allAstroNamesBtn = allAstroNamesBtn;
    this.cryBaby = cryBaby;
    this.notAvailableTv = notAvailableTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to the constructor as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
