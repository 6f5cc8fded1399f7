package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the first affirmation onboarding page. Beside the root it holds only the close and
 * next controls.
 */
public final class FragmentFirstOnBoardAffirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  public FragmentFirstOnBoardAffirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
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
