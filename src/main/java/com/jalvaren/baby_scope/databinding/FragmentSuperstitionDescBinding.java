/*
 * Binds five required children of a ConstraintLayout root so a screen can reach them as fields:
 * two image views, a CardView and two text views. bind looks each up by id and builds the instance
 * through the public constructor. There is no inflate method, so the caller supplies an already
 * inflated root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentSuperstitionDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView gossipPicIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores its arguments without checks. backBtn and gossipPicIv share the ImageView type, and
   * descriptionTv and titleTv share TextView, so argument order matters.
   */
  public FragmentSuperstitionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView cardView, @NonNull TextView descriptionTv,
      @NonNull ImageView gossipPicIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.descriptionTv = descriptionTv;
    this.gossipPicIv = gossipPicIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperstitionDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is recorded before each search, so a break leaves it naming the absent view. With
    // cardView and titleTv both missing, cardView is reported because it comes first.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.gossipPicIv;
      ImageView gossipPicIv = ViewBindings.findChildViewById(rootView, id);
      if (gossipPicIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A ClassCastException, not the missing-view exception, results if the root is not a
      // ConstraintLayout.
      return new FragmentSuperstitionDescBinding((ConstraintLayout) rootView, backBtn, cardView,
          descriptionTv, gossipPicIv, titleTv);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
