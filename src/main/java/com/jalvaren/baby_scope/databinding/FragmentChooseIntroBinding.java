package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields and no constructor, so only the implicit no-argument constructor exists.
 */
public final class FragmentChooseIntroBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentChooseIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChooseIntroBinding();
  }
}
