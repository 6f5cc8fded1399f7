package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two buttons on a ConstraintLayout root. The fields are final, so one instance stays tied to the
 * views it was built with.
 */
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

  /**
   * Returns the same root that was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
