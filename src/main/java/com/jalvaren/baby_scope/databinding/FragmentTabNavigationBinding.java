/*
 * Implements ViewBinding with no views or factory. Its getRoot always returns null.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabNavigationBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
