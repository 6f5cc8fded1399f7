/*
 * Binds five required children of a ConstraintLayout root inflated from
 * fragment_subscriptions_general_names. The one-argument inflate forwards to the three-argument
 * form with no parent; that form inflates, optionally attaches, and calls bind. bind finds each
 * child by id in the order written and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvaren.baby_scope.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSubscriptionsGeneralNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView textPayDescription1;

  /**
   * Stores the given views without null checks. Only the bind path guarantees each was found under
   * the root.
   */
  public FragmentSubscriptionsGeneralNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull ShimmerFrameLayout shimmerFasterBtn,
      @NonNull TextView textPayDescription1) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.textPayDescription1 = textPayDescription1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsGeneralNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so on this path addView is never
    // called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsGeneralNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind always receives the layout's own root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions_general_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsGeneralNamesBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it holds the missing view's
    // id. closeBtn is checked before fasterBtn, so if both are absent the message names closeBtn.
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

      id = R.id.fasterBtn;
      AppCompatButton fasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (fasterBtn == null) {
        break missingId;
      }

      id = R.id.shimmerFasterBtn;
      ShimmerFrameLayout shimmerFasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFasterBtn == null) {
        break missingId;
      }

      id = R.id.textPayDescription1;
      TextView textPayDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription1 == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a ConstraintLayout, which is a different
      // failure from the missing-view case.
      return new FragmentSubscriptionsGeneralNamesBinding((ConstraintLayout) rootView,
          attemptsEndedLayout, closeBtn, fasterBtn, shimmerFasterBtn, textPayDescription1);
    }
    // Only reached through a break. getResourceName maps the stored int id to the full resource
    // name shown in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
