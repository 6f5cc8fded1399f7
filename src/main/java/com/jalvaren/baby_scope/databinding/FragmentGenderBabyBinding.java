/*
 * Holds typed references for a scrolling screen under a ScrollView root: three MaterialCardViews,
 * three ImageViews, a next button and a back image. Objects are built through the public
 * constructor, which takes every view already resolved and stores each in a public final field,
 * and getRoot returns the ScrollView.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentGenderBabyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final ImageView manRb;

  @NonNull
  public final ImageView manRb2;

  @NonNull
  public final ImageView manRb3;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ImageView tbInfoBackBtn;

  /**
   * Every argument is stored as given, and the class does no lookup or check of its own, so the
   * caller decides which views end up grouped together.
   */
  public FragmentGenderBabyBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull ImageView manRb, @NonNull ImageView manRb2,
      @NonNull ImageView manRb3, @NonNull AppCompatButton nextBtn,
      @NonNull ImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.manRb = manRb;
    this.manRb2 = manRb2;
    this.manRb3 = manRb3;
    this.nextBtn = nextBtn;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
