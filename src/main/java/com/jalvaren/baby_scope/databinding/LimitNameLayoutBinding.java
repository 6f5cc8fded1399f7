/*
 * Binds an already inflated view with a ConstraintLayout root to thirteen required children: one
 * button, five image views and seven text views. There is only bind, so the caller inflates the
 * layout itself and passes its root. bind searches for the children in the order they are declared
 * and stops at the first missing one, throwing an exception that names it. Only when all thirteen
 * are found does it cast the root and build the binding.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class LimitNameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buySubscriptionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageViewSubs;

  @NonNull
  public final TextView textPayDescription;

  @NonNull
  public final TextView titleDescTv1;

  @NonNull
  public final TextView titleDescTv2;

  @NonNull
  public final TextView titleDescTv3;

  @NonNull
  public final TextView titleDescTv4;

  @NonNull
  public final TextView titleDescTv5;

  @NonNull
  public final TextView titleSubsText2;

  @NonNull
  public final ImageView whiteListIv1;

  @NonNull
  public final ImageView whiteListIv2;

  @NonNull
  public final ImageView whiteListIv3;

  /**
   * The constructor checks nothing itself. Argument order must match the field order, and because
   * many parameters share a type (seven TextViews, five ImageViews), swapping two of them compiles
   * but binds the wrong view.
   */
  public LimitNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buySubscriptionBtn, @NonNull ImageView closeBtn,
      @NonNull ImageView imageViewSubs, @NonNull TextView textPayDescription,
      @NonNull TextView titleDescTv1, @NonNull TextView titleDescTv2,
      @NonNull TextView titleDescTv3, @NonNull TextView titleDescTv4,
      @NonNull TextView titleDescTv5, @NonNull TextView titleSubsText2,
      @NonNull ImageView whiteListIv1, @NonNull ImageView whiteListIv2,
      @NonNull ImageView whiteListIv3) {
    this.rootView = rootView;
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.closeBtn = closeBtn;
    this.imageViewSubs = imageViewSubs;
    this.textPayDescription = textPayDescription;
    this.titleDescTv1 = titleDescTv1;
    this.titleDescTv2 = titleDescTv2;
    this.titleDescTv3 = titleDescTv3;
    this.titleDescTv4 = titleDescTv4;
    this.titleDescTv5 = titleDescTv5;
    this.titleSubsText2 = titleSubsText2;
    this.whiteListIv1 = whiteListIv1;
    this.whiteListIv2 = whiteListIv2;
    this.whiteListIv3 = whiteListIv3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so the throw below always names the view that failed;
    // if titleDescTv3 and whiteListIv1 are both absent, the search ends at titleDescTv3 and
    // whiteListIv1 is never looked up.
    missingId: {
      id = R.id.buySubscriptionBtn;
      // findChildViewById takes its return type from this assignment, so a view with this ID but
      // another type fails with ClassCastException here rather than reaching the null check.
      AppCompatButton buySubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (buySubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageViewSubs;
      ImageView imageViewSubs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubs == null) {
        break missingId;
      }

      id = R.id.textPayDescription;
      TextView textPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription == null) {
        break missingId;
      }

      // The five titleDescTv views are searched one by one in number order, so the lowest missing
      // number is the one reported.
      id = R.id.titleDescTv1;
      TextView titleDescTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv1 == null) {
        break missingId;
      }

      id = R.id.titleDescTv2;
      TextView titleDescTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv2 == null) {
        break missingId;
      }

      id = R.id.titleDescTv3;
      TextView titleDescTv3 = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv3 == null) {
        break missingId;
      }

      id = R.id.titleDescTv4;
      TextView titleDescTv4 = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv4 == null) {
        break missingId;
      }

      id = R.id.titleDescTv5;
      TextView titleDescTv5 = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv5 == null) {
        break missingId;
      }

      id = R.id.titleSubsText2;
      TextView titleSubsText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSubsText2 == null) {
        break missingId;
      }

      id = R.id.whiteListIv1;
      ImageView whiteListIv1 = ViewBindings.findChildViewById(rootView, id);
      if (whiteListIv1 == null) {
        break missingId;
      }

      id = R.id.whiteListIv2;
      ImageView whiteListIv2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteListIv2 == null) {
        break missingId;
      }

      id = R.id.whiteListIv3;
      ImageView whiteListIv3 = ViewBindings.findChildViewById(rootView, id);
      if (whiteListIv3 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new LimitNameLayoutBinding((ConstraintLayout) rootView, buySubscriptionBtn, closeBtn,
          imageViewSubs, textPayDescription, titleDescTv1, titleDescTv2, titleDescTv3, titleDescTv4,
          titleDescTv5, titleSubsText2, whiteListIv1, whiteListIv2, whiteListIv3);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message shows for
    // example :id/closeBtn instead of a number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
