package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Settings row binding with a root layout, two image views and one text view. All four are
 * required and fixed at construction.
 */
public final class ItemSettingsCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final ImageView settingsCategoryIv;

  @NonNull
  public final TextView settingsCategoryTv;

  public ItemSettingsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNext, @NonNull ImageView settingsCategoryIv,
      @NonNull TextView settingsCategoryTv) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.settingsCategoryIv = settingsCategoryIv;
    this.settingsCategoryTv = settingsCategoryTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
