package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root ConstraintLayout plus three text views. This class defines no inflate or bind, so instances
 * come only from the constructor with views already found.
 */
public final class ItemNamesPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attemptsTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView priceTv;

  public ItemNamesPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attemptsTv,
      @NonNull TextView descriptionTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.attemptsTv = attemptsTv;
    this.descriptionTv = descriptionTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
