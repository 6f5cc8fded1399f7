package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references; getRoot is its only member.
 */
public final class ItemSubscriptionPriceWithoutActionBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
