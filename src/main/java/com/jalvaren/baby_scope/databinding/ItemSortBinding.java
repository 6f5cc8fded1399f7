/*
 * Binds item_sort, a layout made of a single AppCompatButton with no children. inflate creates it,
 * adds it to parent only when asked, and calls bind. bind exposes that same button as both
 * rootView and sortBtn.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalvaren.baby_scope.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton sortBtn;

  public ItemSortBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton sortBtn) {
    this.rootView = rootView;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the button itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // No lookup is done because the button is the root itself; the cast throws ClassCastException
    // if the root is another view type.
    AppCompatButton sortBtn = (AppCompatButton) rootView;

    return new ItemSortBinding((AppCompatButton) rootView, sortBtn);
  }
}
