/*
 * Binds a ConstraintLayout root to the cryBaby image, a not-available text, a progress bar
 * sub-binding and a RecyclerView; unlike the astro names binding, it has no back image. bind finds
 * the four children in that order, wraps the progress bar view in a ProgressBarBinding, and builds
 * the binding. No inflate method is declared, so callers inflate the layout themselves.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentAllNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cryBaby;

  @NonNull
  public final TextView notAvailableTv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are set once here and are public final, so the binding stays fixed to the views it was
   * built with.
   */
  public FragmentAllNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cryBaby, @NonNull TextView notAvailableTv,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cryBaby = cryBaby;
    this.notAvailableTv = notAvailableTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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
      // Looked up as a plain View, since only the ProgressBarBinding built from it is stored.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentAllNamesBinding((ConstraintLayout) rootView, cryBaby, notAvailableTv,
          binding_progressBar, recyclerView);
    }
    // Reached only by break, with id naming the first missing view of the four.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
