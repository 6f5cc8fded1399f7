package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentParentsDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fatherScreenBtn;

  @NonNull
  public final TextView motherScreenBtn;

  /**
   * progressBar and toolbar hold nested bindings, not Views. Their views are reached through those
   * objects.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  /**
   * fatherScreenBtn and motherScreenBtn are both TextViews, so swapping them compiles and binds
   * each field to the other's view.
   */
  public FragmentParentsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fatherScreenBtn, @NonNull TextView motherScreenBtn,
      @NonNull ProgressBarBinding progressBar, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.fatherScreenBtn = fatherScreenBtn;
    this.motherScreenBtn = motherScreenBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
