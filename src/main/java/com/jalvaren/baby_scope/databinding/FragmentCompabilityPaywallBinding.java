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
 * Binding for a constraint-rooted screen. Instances are built through the constructor, which
 * stores each argument unchanged.
 */
public final class FragmentCompabilityPaywallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView enterPromoCodeTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * Holds a nested ProgressBarBinding, not a view, so its views are reached through that binding.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  public FragmentCompabilityPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout card, @NonNull ImageButton closeBtn, @NonNull TextView descriptionTv,
      @NonNull TextView enterPromoCodeTv, @NonNull ImageView icon,
      @NonNull RecyclerView pricesRecycler, @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.enterPromoCodeTv = enterPromoCodeTv;
    this.icon = icon;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
