/*
 * Maps a name-detail card layout, whose root is a CardView, to fourteen typed fields: five text
 * views, four RecyclerViews, a checkbox, a rating bar, two image views and an inner CardView. bind
 * resolves every child by ID one after another and constructs the binding only when all fourteen
 * are present. The first absence leaves the block early and raises a NullPointerException naming
 * that child. Callers then read views through the public final fields and attach the CardView from
 * getRoot.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentFavouriteGeneralNameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Field for the child with ID cardView; the layout's own root, also a CardView, is kept
   * separately in rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView daysNameTitleTv;

  @NonNull
  public final RecyclerView daysNamesGv;

  @NonNull
  public final RecyclerView diminutiveNamesGv;

  @NonNull
  public final RecyclerView famousPeopleRv;

  @NonNull
  public final TextView famousPeopleTitleTv;

  @NonNull
  public final TextView fullDescriptionWhite;

  @NonNull
  public final AppCompatCheckBox likeCb;

  @NonNull
  public final TextView nameWhiteTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final AppCompatImageView shareFullBtn;

  @NonNull
  public final AppCompatImageView tbInfoBackBtn;

  @NonNull
  public final RecyclerView traitsRv;

  public FragmentFavouriteGeneralNameBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView daysNameTitleTv,
      @NonNull RecyclerView daysNamesGv, @NonNull RecyclerView diminutiveNamesGv,
      @NonNull RecyclerView famousPeopleRv, @NonNull TextView famousPeopleTitleTv,
      @NonNull TextView fullDescriptionWhite, @NonNull AppCompatCheckBox likeCb,
      @NonNull TextView nameWhiteTv, @NonNull RatingBar ratingBar, @NonNull TextView ratingTitle,
      @NonNull AppCompatImageView shareFullBtn, @NonNull AppCompatImageView tbInfoBackBtn,
      @NonNull RecyclerView traitsRv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.daysNameTitleTv = daysNameTitleTv;
    this.daysNamesGv = daysNamesGv;
    this.diminutiveNamesGv = diminutiveNamesGv;
    this.famousPeopleRv = famousPeopleRv;
    this.famousPeopleTitleTv = famousPeopleTitleTv;
    this.fullDescriptionWhite = fullDescriptionWhite;
    this.likeCb = likeCb;
    this.nameWhiteTv = nameWhiteTv;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.shareFullBtn = shareFullBtn;
    this.tbInfoBackBtn = tbInfoBackBtn;
    this.traitsRv = traitsRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteGeneralNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen lookups run in declaration order, with id updated before each one, and a null
    // result breaks out with id still pointing at that child. If cardView through
    // diminutiveNamesGv resolve but famousPeopleRv does not, the exception names famousPeopleRv
    // and the nine later lookups are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.daysNameTitleTv;
      TextView daysNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (daysNameTitleTv == null) {
        break missingId;
      }

      id = R.id.daysNamesGv;
      RecyclerView daysNamesGv = ViewBindings.findChildViewById(rootView, id);
      if (daysNamesGv == null) {
        break missingId;
      }

      id = R.id.diminutiveNamesGv;
      RecyclerView diminutiveNamesGv = ViewBindings.findChildViewById(rootView, id);
      if (diminutiveNamesGv == null) {
        break missingId;
      }

      id = R.id.famousPeopleRv;
      RecyclerView famousPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (famousPeopleRv == null) {
        break missingId;
      }

      id = R.id.famousPeopleTitleTv;
      TextView famousPeopleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (famousPeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.fullDescriptionWhite;
      TextView fullDescriptionWhite = ViewBindings.findChildViewById(rootView, id);
      if (fullDescriptionWhite == null) {
        break missingId;
      }

      id = R.id.likeCb;
      // The lookup is generic, so the assignment casts to AppCompatCheckBox; a view of another
      // class under this ID fails with a ClassCastException rather than the missing-view error.
      AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
      if (likeCb == null) {
        break missingId;
      }

      id = R.id.nameWhiteTv;
      TextView nameWhiteTv = ViewBindings.findChildViewById(rootView, id);
      if (nameWhiteTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.shareFullBtn;
      AppCompatImageView shareFullBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareFullBtn == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      AppCompatImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      id = R.id.traitsRv;
      RecyclerView traitsRv = ViewBindings.findChildViewById(rootView, id);
      if (traitsRv == null) {
        break missingId;
      }

      // Constructed only once all children exist, with the root cast to CardView; any other root
      // type throws ClassCastException here.
      return new FragmentFavouriteGeneralNameBinding((CardView) rootView, cardView, daysNameTitleTv,
          daysNamesGv, diminutiveNamesGv, famousPeopleRv, famousPeopleTitleTv, fullDescriptionWhite,
          likeCb, nameWhiteTv, ratingBar, ratingTitle, shareFullBtn, tbInfoBackBtn, traitsRv);
    }
    // Only reached by a break from the block above, so id names a missing child; getResourceName
    // converts it to the full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
