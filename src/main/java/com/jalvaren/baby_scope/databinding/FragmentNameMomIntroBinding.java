package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no views, and getRoot always returns null, so nothing from it can be attached.
 */
public final class FragmentNameMomIntroBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentNameMomIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNameMomIntroBinding();
  }
}
