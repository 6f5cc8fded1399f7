/*
 * Binds a layout made of a single RecyclerView, with no children looked up by ID. bind casts the
 * given view and stores it twice, so rootView and recyclerView hold the same object; a root of any
 * other type fails the cast with a ClassCastException.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavouritesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentFavouritesBinding((RecyclerView) rootView, recyclerView);
  }
}
