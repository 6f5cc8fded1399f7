/*
 * A ViewBinding that holds no views; its getRoot returns null.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentNamesNewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
