package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSecondOnBoardAffirmBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
