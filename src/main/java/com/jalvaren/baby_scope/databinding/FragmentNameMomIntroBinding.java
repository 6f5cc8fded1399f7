/*
 * Wraps a FrameLayout root and the motherNameContinueBtn button found inside it. The constructor
 * is private, so bind is the only way to build one; bind throws a NullPointerException naming the
 * button's id when the button is absent.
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
public final class FragmentNameMomIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton motherNameContinueBtn;

  private FragmentNameMomIntroBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton motherNameContinueBtn) {
    this.rootView = rootView;
    this.motherNameContinueBtn = motherNameContinueBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameMomIntroBinding bind(@NonNull View rootView) {
    int id = R.id.motherNameContinueBtn;
    AppCompatButton motherNameContinueBtn = ViewBindings.findChildViewById(rootView, id);
    if (motherNameContinueBtn == null) {
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    return new FragmentNameMomIntroBinding((FrameLayout) rootView, motherNameContinueBtn);
  }
}
