package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecondOnBoardMusicBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentSecondOnBoardMusicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSecondOnBoardMusicBinding();
  }
}
