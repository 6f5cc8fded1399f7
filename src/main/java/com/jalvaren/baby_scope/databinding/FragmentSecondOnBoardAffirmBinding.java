package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecondOnBoardAffirmBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentSecondOnBoardAffirmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSecondOnBoardAffirmBinding();
  }
}
