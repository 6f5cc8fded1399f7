/*
 * Binds a single button inside a FrameLayout root. The constructor is private, so bind is the way
 * to get an instance.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvaren.baby_scope.R;

public final class FragmentSecondOnBoardAffirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFirstOnBoard;

  private FragmentSecondOnBoardAffirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFirstOnBoard) {
    this.rootView = rootView;
    this.btnFirstOnBoard = btnFirstOnBoard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondOnBoardAffirmBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException whose message is just the parameter
    // name, before any lookup is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id = R.id.btnFirstOnBoard;
    Button btnFirstOnBoard = ViewBindings.findChildViewById(rootView, id);
    if (btnFirstOnBoard == null) {
      // With only one required view, the lookup fails inline. It names the missing view by its
      // full resource name, obtained through getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FragmentSecondOnBoardAffirmBinding((FrameLayout) rootView, btnFirstOnBoard);
  }
}
