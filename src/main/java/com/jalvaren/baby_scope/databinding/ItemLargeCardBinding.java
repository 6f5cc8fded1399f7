/*
 * Wraps the item_large_card layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree, optionally adds it to parent, and hands it to bind, which only casts the root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvaren.baby_scope.R;

public final class ItemLargeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLargeCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand afterwards keeps root as the
    // inflated view; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.item_large_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeCardBinding bind(@NonNull View rootView) {
    return new ItemLargeCardBinding((ConstraintLayout) rootView);
  }
}
