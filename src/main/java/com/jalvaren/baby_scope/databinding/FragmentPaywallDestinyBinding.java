package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Fields are final and set once. getRoot returns the ConstraintLayout, not the ShadowLayout card.
 */
public final class FragmentPaywallDestinyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView enterPromoCodeTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * A nested ProgressBarBinding, not a View.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textPayDescription;

  /**
   * Four TextView arguments are positional: descriptionTv, endTv, enterPromoCodeTv and
   * textPayDescription. Swapping two of them compiles and binds the wrong view.
   */
  public FragmentPaywallDestinyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout card, @NonNull ImageButton closeBtn, @NonNull TextView descriptionTv,
      @NonNull TextView endTv, @NonNull TextView enterPromoCodeTv, @NonNull ImageView icon,
      @NonNull RecyclerView pricesRecycler, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView textPayDescription) {
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.endTv = endTv;
    this.enterPromoCodeTv = enterPromoCodeTv;
    this.icon = icon;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription = textPayDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
