/*
 * Holds a ConstraintLayout root together with six MaterialCardView cards, six AppCompatImageView
 * images named manRb through manRb6, a complete button and a back image. The class declares only
 * fields, a public constructor and getRoot, with no bind or inflate. Whoever builds it must
 * therefore find every view and pass them in.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentCharsBabyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final AppCompatButton completeBtn;

  /**
   * Despite the Rb suffix these are AppCompatImageView, not radio buttons, so they have no checked
   * state of their own.
   */
  @NonNull
  public final AppCompatImageView manRb;

  @NonNull
  public final AppCompatImageView manRb2;

  @NonNull
  public final AppCompatImageView manRb3;

  @NonNull
  public final AppCompatImageView manRb4;

  @NonNull
  public final AppCompatImageView manRb5;

  @NonNull
  public final AppCompatImageView manRb6;

  @NonNull
  public final AppCompatImageView tbInfoBackBtn;

  /**
   * Every field is public final and set only here; nothing checks the arguments for null. The
   * order is the six cards, then the complete button, then the six images, then the back image.
   */
  public FragmentCharsBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull MaterialCardView cardView4,
      @NonNull MaterialCardView cardView5, @NonNull MaterialCardView cardView6,
      @NonNull AppCompatButton completeBtn, @NonNull AppCompatImageView manRb,
      @NonNull AppCompatImageView manRb2, @NonNull AppCompatImageView manRb3,
      @NonNull AppCompatImageView manRb4, @NonNull AppCompatImageView manRb5,
      @NonNull AppCompatImageView manRb6, @NonNull AppCompatImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.completeBtn = completeBtn;
    this.manRb = manRb;
    this.manRb2 = manRb2;
    this.manRb3 = manRb3;
    this.manRb4 = manRb4;
    this.manRb5 = manRb5;
    this.manRb6 = manRb6;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
