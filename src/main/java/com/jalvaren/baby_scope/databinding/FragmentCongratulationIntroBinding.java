/*
 * Binds a ConstraintLayout-rooted screen holding a close button, an action button and a nested
 * progress-bar binding. bind looks the children up in order and stops at the first absent id,
 * whose resource name goes into a NullPointerException. It then casts the root and stores the
 * results.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentCongratulationIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton getIndividualNameBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  public FragmentCongratulationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull AppCompatButton getIndividualNameBtn,
      @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.getIndividualNameBtn = getIndividualNameBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failing lookup, so if only getIndividualNameBtn is absent the
    // message names that id.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.getIndividualNameBtn;
      AppCompatButton getIndividualNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (getIndividualNameBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included progress view is wrapped in its own binding before construction; any failure
      // in that call propagates directly.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      return new FragmentCongratulationIntroBinding((ConstraintLayout) rootView, closeBtn,
          getIndividualNameBtn, binding_progressBar);
    }
    // Reached only by a break, since the complete path returns inside the block.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
