/*
 * Binds the fragment_paywall_start layout. inflate builds the view tree and passes its root to
 * bind, which resolves an inner ConstraintLayout, an ImageButton, six TextViews, a RecyclerView
 * and an included progress bar layout. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it. Otherwise the constructor stores everything, with the
 * ConstraintLayout root, in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaywallStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested in the root, distinct from rootView and found under its own id.
   */
  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * Binding of the included progress bar layout rather than a View, made in bind from the view
   * under R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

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

  /**
   * Stores each argument as given; the non-null guarantee on the fields comes from bind's checks,
   * not from here.
   */
  public FragmentPaywallStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageButton closeBtn,
      @NonNull TextView presentTv, @NonNull RecyclerView pricesRecycler,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5, @NonNull TextView textPayDescription6) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.closeBtn = closeBtn;
    this.presentTv = presentTv;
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
   * parent is used only for layout params during inflation; the root is added by addView below
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentPaywallStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paywall_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallStartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all failed lookups one exit point; id is assigned before each
    // search, so it names the failing view.
    missingId: {
      id = R.id.attemptsEndedLayout;
      ConstraintLayout attemptsEndedLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptsEndedLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.presentTv;
      TextView presentTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTv == null) {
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
      // Wrapped before the five textPayDescription views are checked.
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

      // The cast of rootView to ConstraintLayout happens only here, after every child is found.
      return new FragmentPaywallStartBinding((ConstraintLayout) rootView, attemptsEndedLayout, closeBtn, presentTv, pricesRecycler, binding_progressBar, textPayDescription1, textPayDescription3, textPayDescription4, textPayDescription5, textPayDescription6);
    }
    // Example: if attemptsEndedLayout is absent, the very first check breaks, nothing else is
    // searched, and the message names attemptsEndedLayout.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
