package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderViewPager;

public final class FragmentAffirmationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView swipeTv;

  /**
   * CardSliderViewPager comes from an external library, not the platform, so this field ties the
   * binding to that dependency.
   */
  @NonNull
  public final CardSliderViewPager viewPager;

  /**
   * Each argument has a distinct type, so a misordered call fails to compile.
   */
  public FragmentAffirmationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView swipeTv,
      @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.swipeTv = swipeTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
