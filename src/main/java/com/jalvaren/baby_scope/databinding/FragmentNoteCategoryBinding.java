package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the root, backBtn and buttonNext. These fields are final and set once in the
 * constructor.
 */
public final class FragmentNoteCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MaterialButton buttonNext;

  public FragmentNoteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull MaterialButton buttonNext,
      @NonNull RecyclerView view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonNext = buttonNext;
  }

  /**
   * Always returns the ConstraintLayout passed as the first argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
