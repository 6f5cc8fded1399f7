/*
 * Holds a ConstraintLayout root, an ImageView, an AppCompatButton and three RecyclerViews. The
 * class has neither bind nor inflate, so a caller must find the views itself and pass them to the
 * public constructor.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewThirdOnBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final RecyclerView strengthsRv;

  @NonNull
  public final RecyclerView titleDescriptionRv;

  @NonNull
  public final RecyclerView weaksRv;

  public FragmentNewThirdOnBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn,
      @NonNull RecyclerView strengthsRv, @NonNull RecyclerView titleDescriptionRv,
      @NonNull RecyclerView weaksRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.strengthsRv = strengthsRv;
    this.titleDescriptionRv = titleDescriptionRv;
    this.weaksRv = weaksRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
