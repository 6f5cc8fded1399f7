/*
 * Binds the fragment_paywall_destiny layout, whose root is a ConstraintLayout. inflate builds the
 * tree, with or without a parent, then calls bind, which looks up a ShadowLayout, an ImageButton,
 * four TextViews, an ImageView, a RecyclerView and an included progress bar layout by id. An id
 * that cannot be found ends in a NullPointerException naming it. Otherwise all references go to
 * the constructor and stay in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentPaywallDestinyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ShadowLayout container, found by R.id.card like every other child.
   */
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
   * Binding of the included progress bar, created in bind from the view under R.id.progressBar;
   * its views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textPayDescription;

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

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentPaywallDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by addView below and
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentPaywallDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paywall_destiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallDestinyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.card;
      ShadowLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeTv;
      TextView enterPromoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pricesRecycler;
      RecyclerView pricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped before textPayDescription is checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.textPayDescription;
      TextView textPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the ConstraintLayout cast applies to
      // rootView alone.
      return new FragmentPaywallDestinyBinding((ConstraintLayout) rootView, card, closeBtn, descriptionTv, endTv, enterPromoCodeTv, icon, pricesRecycler, binding_progressBar, textPayDescription);
    }
    // Example: if icon is absent, id equals R.id.icon at the break, pricesRecycler and later views
    // are not searched, and the message names icon.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
