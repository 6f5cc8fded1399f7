/*
 * Binds a ConstraintLayout root to an ImageButton, a MaterialButton and a RecyclerView. bind finds
 * each by id and throws a NullPointerException naming the first one absent; otherwise it builds
 * the binding.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.baby_scope.R;

public final class FragmentNoteCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * The layout's category list (id view).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The third parameter is called view to match its layout id and is stored in the field
   * recyclerView, so the field name and the id differ.
   */
  public FragmentNoteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull MaterialButton buttonNext,
      @NonNull RecyclerView view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonNext = buttonNext;
    this.recyclerView = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Searched under R.id.view, not R.id.recyclerView; renaming the field leaves this lookup
      // unchanged, while renaming the id in the layout needs this line changed.
      id = R.id.view;
      RecyclerView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentNoteCategoryBinding((ConstraintLayout) rootView, backBtn, buttonNext, view);
    }
    // Example: if backBtn and buttonNext exist but the RecyclerView does not, id is R.id.view and
    // the message names the view resource.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
