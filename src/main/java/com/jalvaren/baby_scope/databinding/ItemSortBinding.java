package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * The root itself is an AppCompatButton. sortBtn is passed separately, and getRoot returns
 * rootView.
 */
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
}
