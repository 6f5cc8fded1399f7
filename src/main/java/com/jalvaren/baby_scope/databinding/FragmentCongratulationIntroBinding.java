package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the constraint root, a close image button, a name button and a nested progress bar
 * binding, each stored unchanged by the constructor.
 */
public final class FragmentCongratulationIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton getIndividualNameBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  public FragmentCongratulationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull AppCompatButton getIndividualNameBtn,
      @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.getIndividualNameBtn = getIndividualNameBtn;
    this.progressBar = progressBar;
  }

  /**
   * Returns the stored root as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
