package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

/**
 * Binding for the first music onboarding page. Only rootView and nextBtn are kept as fields.
 */
public final class FragmentFirstOnBoardMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextBtn;

  /** The close cross (id closeBtn), as FirstOnBoardMusicFragment names it. */
  @NonNull
  public final ImageView crossBtn;

  public FragmentFirstOnBoardMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.crossBtn = closeBtn;
  }

  /**
   * Returns the ConstraintLayout root passed in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstOnBoardMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FragmentFirstOnBoardMusicBinding((ConstraintLayout) rootView, closeBtn, nextBtn);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
