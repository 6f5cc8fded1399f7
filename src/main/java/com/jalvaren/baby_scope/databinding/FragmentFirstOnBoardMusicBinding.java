package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the first music onboarding page. Only rootView and nextBtn are kept as fields.
 */
public final class FragmentFirstOnBoardMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextBtn;

  public FragmentFirstOnBoardMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  /**
   * Returns the ConstraintLayout root passed in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
