/*
 * Binds a names-list screen rooted in a CoordinatorLayout, exposing a RecyclerView, an EditText
 * with ID searchView, a button and a text view. bind looks up the four children in order and
 * constructs the binding only when all resolve; the first missing one ends binding with a
 * NullPointerException naming it.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentGenderLibraryNamesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView namesRv;

  /**
   * Declared as an EditText, not a SearchView widget, so its text is read and watched through the
   * EditText API.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final AppCompatButton showCharacterFilter;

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

  @NonNull
  public static FragmentGenderLibraryNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the four lookups sets id first, and a null from any of them breaks here with id on
    // that child. For example, a layout with namesRv and searchView but no showCharacterFilter
    // reports showCharacterFilter, and showValueSort is never checked.
    missingId: {
      id = R.id.namesRv;
      RecyclerView namesRv = ViewBindings.findChildViewById(rootView, id);
      if (namesRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.showCharacterFilter;
      AppCompatButton showCharacterFilter = ViewBindings.findChildViewById(rootView, id);
      if (showCharacterFilter == null) {
        break missingId;
      }

      id = R.id.showValueSort;
      TextView showValueSort = ViewBindings.findChildViewById(rootView, id);
      if (showValueSort == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException after all children were found.
      return new FragmentGenderLibraryNamesBinding((CoordinatorLayout) rootView, namesRv, searchView,
          showCharacterFilter, showValueSort);
    }
    // Reached only by a break, so id names the missing child; getResourceName gives its full name
    // for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
