/*
 * Binds two required buttons inside a ConstraintLayout root so a screen can reach them as fields.
 * The bind method looks each one up by id, and the public constructor just stores what it is
 * given.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentPregnantAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton attemptsNamesBtn;

  @NonNull
  public final AppCompatButton destinyBtn;

  public FragmentPregnantAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton attemptsNamesBtn, @NonNull AppCompatButton destinyBtn) {
    this.rootView = rootView;
    this.attemptsNamesBtn = attemptsNamesBtn;
    this.destinyBtn = destinyBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnantAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each search, so when the block is left by break the thrown message
    // names the button that was not found. attemptsNamesBtn is checked first, so if both buttons
    // are missing only attemptsNamesBtn is reported.
    missingId: {
      id = R.id.attemptsNamesBtn;
      AppCompatButton attemptsNamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (attemptsNamesBtn == null) {
        break missingId;
      }

      id = R.id.destinyBtn;
      AppCompatButton destinyBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinyBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, after both
      // lookups have succeeded.
      return new FragmentPregnantAuthBinding((ConstraintLayout) rootView, attemptsNamesBtn,
          destinyBtn);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
