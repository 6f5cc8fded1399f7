/*
 * Holds direct references to the child views of one layout whose root is a ConstraintLayout, so
 * callers do not repeat view lookups. The static bind method searches the given root for each
 * required child by resource id, wraps the included progress layout in its own ProgressBarBinding,
 * and passes everything to the constructor. All fields are final and set once, so an instance
 * stays tied to the one view tree it was built from.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class FragmentPaywallWeddingBinding implements ViewBinding {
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
   * Holds the binding of an included layout rather than a plain view, so its inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Stores the references as given, with no null checks. The bind path is what guarantees each one
   * was actually found.
   */
  public FragmentPaywallWeddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout card, @NonNull ImageButton closeBtn,
      @NonNull TextView descriptionTv, @NonNull TextView enterPromoCodeTv,
      @NonNull ImageView icon, @NonNull RecyclerView pricesRecycler,
      @NonNull ProgressBarBinding progressBar) {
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
  public static FragmentPaywallWeddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its resource id into id before searching, so after any break the variable
    // holds exactly the view that was not found. Lookups run in the order written: if both icon
    // and progressBar are missing, the break happens at icon and the exception names icon.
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
      // Fetched as a plain View because it is the root of an included layout.
      // ProgressBarBinding.bind then binds that subtree, and any exception it throws propagates
      // out of this method uncaught.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // The cast assumes the layout root is a ConstraintLayout. A root of another type makes this
      // throw ClassCastException rather than the NullPointerException below.
      return new FragmentPaywallWeddingBinding((ConstraintLayout) rootView, card, closeBtn,
          descriptionTv, enterPromoCodeTv, icon, pricesRecycler, binding_progressBar);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message identifies the missing view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
