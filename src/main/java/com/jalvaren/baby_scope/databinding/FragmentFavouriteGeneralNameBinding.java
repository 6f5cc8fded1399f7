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

/**
 * Binding for one favourite name card. rootView and cardView are separate CardView parameters, and
 * getRoot always returns rootView, never cardView.
 */
public final class FragmentFavouriteGeneralNameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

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

  /**
   * The parameters follow field order and repeat types: four RecyclerView, five TextView and two
   * AppCompatImageView. A swapped argument of the same type compiles and binds the wrong view.
   */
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
}
