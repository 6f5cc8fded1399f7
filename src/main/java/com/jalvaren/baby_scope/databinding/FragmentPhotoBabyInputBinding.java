/*
 * Implements ViewBinding with no bound views. Its getRoot always returns null.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoBabyInputBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
