/*
 * Holds typed references to the views of a favourites-names screen whose root is a
 * ConstraintLayout, so callers avoid repeated lookups by ID. The static bind method finds each
 * required child, wraps the included progress bar in its own ProgressBarBinding, and passes
 * everything to the constructor; getRoot then hands back the root for the caller to attach. A
 * missing child stops binding with a NullPointerException naming that ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentFavoritesNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allAstroNamesBtn;

  @NonNull
  public final AppCompatImageView cryBaby;

  @NonNull
  public final TextView notAvailableTv;

  /**
   * Not a raw view but a nested binding built from the included progress-bar layout, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoritesNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allAstroNamesBtn, @NonNull AppCompatImageView cryBaby,
      @NonNull TextView notAvailableTv, @NonNull ProgressBarBinding progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allAstroNamesBtn = allAstroNamesBtn;
    this.cryBaby = cryBaby;
    this.notAvailableTv = notAvailableTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first view not found, and the code after the block turns it into the error message. For
    // example, if allAstroNamesBtn and cryBaby are found but notAvailableTv is not, the message
    // names notAvailableTv and recyclerView is never looked up.
    missingId: {
      id = R.id.allAstroNamesBtn;
      AppCompatButton allAstroNamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (allAstroNamesBtn == null) {
        break missingId;
      }

      id = R.id.cryBaby;
      AppCompatImageView cryBaby = ViewBindings.findChildViewById(rootView, id);
      if (cryBaby == null) {
        break missingId;
      }

      id = R.id.notAvailableTv;
      TextView notAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound separately, so the outer
      // binding holds the nested ProgressBarBinding rather than the view itself.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all children were found.
      return new FragmentFavoritesNamesBinding((ConstraintLayout) rootView, allAstroNamesBtn,
          cryBaby, notAvailableTv, binding_progressBar, recyclerView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
