/*
 * Wraps a FrameLayout root and its nextBtn button. bind finds the button and throws a
 * NullPointerException naming its ID if it is absent; otherwise it builds the binding through the
 * private constructor.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvaren.baby_scope.R;

/**
 * Binds the one view its fragment uses.
 */
public final class FragmentChooseIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton nextBtn;

  private FragmentChooseIntroBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  /**
   * Returns the root typed as FrameLayout, a covariant override of ViewBinding.getRoot, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseIntroBinding bind(@NonNull View rootView) {
    int id = R.id.nextBtn;
    AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
    if (nextBtn == null) {
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentChooseIntroBinding((FrameLayout) rootView, nextBtn);
  }
}
