/*
 * Holds typed references to the fragment_compability_paywall layout: a ConstraintLayout root, a
 * shadow card, a close button, two text views, an icon, a RecyclerView and a nested progress-bar
 * binding. Both inflate overloads lead to bind, which resolves each child in order and throws
 * naming the first absent id. The constructor only stores what bind found.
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
   * A nested binding built from the included progress view, not the view itself.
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

  @NonNull
  public static FragmentCompabilityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompabilityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; the view is added
    // by hand below and bound afterwards. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compability_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompabilityPaywallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the failing id, such as R.id.icon when
    // the first four views exist but the icon does not.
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
      // Runs only after the included view is confirmed present; its own exceptions are not caught
      // here.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      return new FragmentCompabilityPaywallBinding((ConstraintLayout) rootView, card, closeBtn, descriptionTv, enterPromoCodeTv, icon, pricesRecycler, binding_progressBar);
    }
    // The only exit besides the return above; it turns the last tried id into its resource name
    // for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
