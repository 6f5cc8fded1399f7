/*
 * Binds the views of a layout with a ConstraintLayout root: a nested ConstraintLayout, an
 * ImageButton, an AppCompatButton, a ShimmerFrameLayout and eight text views. Two inflate
 * overloads lead to bind. The one-argument form passes a null parent and no attachment. The
 * three-argument form inflates fragment_subscriptions and optionally adds the result to parent.
 * bind then resolves twelve required ids in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, found by its own id. It is stored separately from
   * rootView, which is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView textPayDescription1;

  @NonNull
  public final TextView textPayDescription2;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  @NonNull
  public final TextView textPayDescription6;

  @NonNull
  public final TextView textPayDescriptionMusic;

  /**
   * The arguments must follow the field order exactly. Eight of them share the TextView type, so
   * swapping two compiles but binds the wrong text views.
   */
  public FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull TextView presentTv,
      @NonNull ShimmerFrameLayout shimmerFasterBtn, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription2, @NonNull TextView textPayDescription3,
      @NonNull TextView textPayDescription4, @NonNull TextView textPayDescription5,
      @NonNull TextView textPayDescription6, @NonNull TextView textPayDescriptionMusic) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.presentTv = presentTv;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription2 = textPayDescription2;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
    this.textPayDescriptionMusic = textPayDescriptionMusic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred. Passing false here and calling addView afterwards means bind
    // sees the inflated root itself, not the parent it was attached to. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the break leaves id naming the missing view.
    // For example, if textPayDescription3 and textPayDescriptionMusic are both absent, the message
    // names textPayDescription3, because it is checked first.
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

      id = R.id.presentTv;
      TextView presentTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTv == null) {
        break missingId;
      }

      id = R.id.shimmerFasterBtn;
      // The generic lookup is typed from the assignment, so a view here that is not a
      // ShimmerFrameLayout raises ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout shimmerFasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFasterBtn == null) {
        break missingId;
      }

      id = R.id.textPayDescription1;
      TextView textPayDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription1 == null) {
        break missingId;
      }

      id = R.id.textPayDescription2;
      TextView textPayDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription2 == null) {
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

      id = R.id.textPayDescriptionMusic;
      TextView textPayDescriptionMusic = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescriptionMusic == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type gives
      // ClassCastException. The argument order must match the constructor's parameter order.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, attemptsEndedLayout, closeBtn, fasterBtn, presentTv, shimmerFasterBtn, textPayDescription1, textPayDescription2, textPayDescription3, textPayDescription4, textPayDescription5, textPayDescription6, textPayDescriptionMusic);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource name
    // for the NullPointerException message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
