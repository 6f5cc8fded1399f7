package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Detail screen for one entry: back button, card, picture, title and description, all fixed at
 * construction.
 */
public final class FragmentSuperstitionDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardView;

  /**
   * This is a TextView here, while FragmentUniverseAddBinding uses the same name for an EditText.
   * Check the type before sharing code.
   */
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView gossipPicIv;

  @NonNull
  public final TextView titleTv;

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

}
