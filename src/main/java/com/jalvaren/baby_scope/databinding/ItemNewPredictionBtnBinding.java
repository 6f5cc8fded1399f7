/*
 * Wraps an already inflated view whose root is a ConstraintLayout. bind only casts it and looks up
 * no children, so it fails with ClassCastException if the root has another type.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNewPredictionBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewPredictionBtnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPredictionBtnBinding bind(@NonNull View rootView) {
    return new ItemNewPredictionBtnBinding((ConstraintLayout) rootView);
  }
}
