package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the names library list, whose root is a CoordinatorLayout.
 */
public final class FragmentGenderLibraryNamesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView namesRv;

  /**
   * searchView is a plain EditText, not a search widget, so handle its text as an EditText.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final AppCompatButton showCharacterFilter;

  /**
   * showValueSort is a TextView, while showCharacterFilter beside it is an AppCompatButton.
   */
  @NonNull
  public final TextView showValueSort;

  public FragmentGenderLibraryNamesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView namesRv, @NonNull EditText searchView,
      @NonNull AppCompatButton showCharacterFilter, @NonNull TextView showValueSort) {
    this.rootView = rootView;
    this.namesRv = namesRv;
    this.searchView = searchView;
    this.showCharacterFilter = showCharacterFilter;
    this.showValueSort = showValueSort;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
