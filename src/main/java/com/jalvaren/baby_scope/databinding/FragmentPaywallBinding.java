/*
 * Binds the fragment_paywall layout. Either inflate overload builds the tree and hands its root to
 * bind; the one-argument form uses no parent. bind finds an ImageButton, an AppCompatButton, a
 * RecyclerView, an included progress bar layout and five TextViews, and throws a
 * NullPointerException that names the first id it cannot find. Otherwise it stores them, with the
 * ConstraintLayout root, in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  /**
   * No adapter is set on pricesRecycler by the binding; attaching one is up to whoever uses it.
   */
  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * Binding of the included progress bar layout, made in bind from the view under
   * R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Each textPayDescription field is bound by its own exact id, so a field name here must match an
   * id in the layout.
   */
  @NonNull
  public final TextView textPayDescription1;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  @NonNull
  public final TextView textPayDescription6;

  public FragmentPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull RecyclerView pricesRecycler,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5, @NonNull TextView textPayDescription6) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent to derive layout params from and no
   * attaching.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView below does when asked, and that call needs parent to be
   * non-null.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on break id names the view that failed and no later view is
    // searched.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fasterBtn;
      AppCompatButton fasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (fasterBtn == null) {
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
      // Wrapped before the text views are checked, so an exception from the included layout's bind
      // comes first.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.textPayDescription1;
      TextView textPayDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription1 == null) {
        break missingId;
      }

      id = R.id.textPayDescription3;
      TextView textPayDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription3 == null) {
        break missingId;
      }

      id = R.id.textPayDescription4;
      TextView textPayDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription4 == null) {
        break missingId;
      }

      id = R.id.textPayDescription5;
      TextView textPayDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription5 == null) {
        break missingId;
      }

      id = R.id.textPayDescription6;
      TextView textPayDescription6 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription6 == null) {
        break missingId;
      }

      // Reached only after every check passed; the ProgressBarBinding, not the raw view, fills the
      // progressBar slot.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, closeBtn, fasterBtn, pricesRecycler, binding_progressBar, textPayDescription1, textPayDescription3, textPayDescription4, textPayDescription5, textPayDescription6);
    }
    // Example: if textPayDescription1 and textPayDescription3 resolve but textPayDescription4 does
    // not, id equals R.id.textPayDescription4 and the message names that resource.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
