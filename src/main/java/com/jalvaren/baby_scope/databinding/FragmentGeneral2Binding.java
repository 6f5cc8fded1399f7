package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * This class has no fields or constructor. getRoot returns null, so callers must check the result
 * before using it.
 */
public final class FragmentGeneral2Binding implements ViewBinding {
  // This layout has no single root view.
  @Override
  public final View getRoot() {
    return null;
  }
}
