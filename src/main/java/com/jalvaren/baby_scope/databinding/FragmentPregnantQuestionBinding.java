package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same two buttons as FragmentPregnantAuthBinding plus a toolbar. The toolbar is a nested binding,
 * not a View.
 */
public final class FragmentPregnantQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton attemptsNamesBtn;

  @NonNull
  public final AppCompatButton destinyBtn;

  /**
   * Reach the toolbar views through this nested binding, not through rootView.
   */
  @NonNull
  public final ToolbarInfoBinding toolbar;

  public FragmentPregnantQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton attemptsNamesBtn, @NonNull AppCompatButton destinyBtn,
      @NonNull ToolbarInfoBinding toolbar) {
    this.rootView = rootView;
    this.attemptsNamesBtn = attemptsNamesBtn;
    this.destinyBtn = destinyBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
