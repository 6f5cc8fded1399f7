/*
 * Binds seventeen required views of a layout with a ConstraintLayout root; one of them is an
 * included progress layout wrapped in ProgressBarBinding. inflate turns
 * fragment_subscriptions_intro into a view tree, optionally attaches it to parent, and passes its
 * root to bind. bind resolves ids one at a time in a fixed order and wraps the included layout as
 * soon as it is found. It either builds the instance through the constructor or throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSubscriptionsIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attemptsEndedLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView backgroundPaywallStart;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  /**
   * Typed as NestedScrollView, so the view with this id must be one. Otherwise the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView layout1;

  @NonNull
  public final TextView presentTv;

  /**
   * Not a view but the binding of an included layout. bind creates it from the view found at
   * R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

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
  public final TextView textPayDescription7;

  @NonNull
  public final TextView textPayDescriptionMusic;

  /**
   * Eighteen parameters, in field order. Nine of them are TextView, so a swapped pair compiles but
   * binds the wrong text.
   */
  public FragmentSubscriptionsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptsEndedLayout, @NonNull ImageView background,
      @NonNull ImageView backgroundPaywallStart, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull NestedScrollView layout1,
      @NonNull TextView presentTv, @NonNull ProgressBarBinding progressBar,
      @NonNull ShimmerFrameLayout shimmerFasterBtn, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription2, @NonNull TextView textPayDescription3,
      @NonNull TextView textPayDescription4, @NonNull TextView textPayDescription5,
      @NonNull TextView textPayDescription6, @NonNull TextView textPayDescription7,
      @NonNull TextView textPayDescriptionMusic) {
    this.rootView = rootView;
    this.attemptsEndedLayout = attemptsEndedLayout;
    this.background = background;
    this.backgroundPaywallStart = backgroundPaywallStart;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.layout1 = layout1;
    this.presentTv = presentTv;
    this.progressBar = progressBar;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription2 = textPayDescription2;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
    this.textPayDescription7 = textPayDescription7;
    this.textPayDescriptionMusic = textPayDescriptionMusic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, so bind always gets the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    // There is no one-argument overload here, so callers pass null and false themselves.
    View root = inflater.inflate(R.layout.fragment_subscriptions_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break the exception names the view that was
    // missing. Checks run in the order written.
    missingId: {
      id = R.id.attemptsEndedLayout;
      ConstraintLayout attemptsEndedLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptsEndedLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundPaywallStart;
      ImageView backgroundPaywallStart = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPaywallStart == null) {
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

      id = R.id.layout1;
      NestedScrollView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.presentTv;
      TextView presentTv = ViewBindings.findChildViewById(rootView, id);
      if (presentTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because it is the root of an included layout.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining lookups. An exception from
      // ProgressBarBinding.bind therefore ends this method before shimmerFasterBtn and the text
      // views are checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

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

      // For example, if textPayDescription7 is missing but textPayDescriptionMusic exists, id
      // still holds textPayDescription7 at the break, so that name appears in the message.
      id = R.id.textPayDescription7;
      TextView textPayDescription7 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription7 == null) {
        break missingId;
      }

      id = R.id.textPayDescriptionMusic;
      TextView textPayDescriptionMusic = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescriptionMusic == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Another root class throws ClassCastException,
      // and it does so only after all seventeen lookups have succeeded.
      return new FragmentSubscriptionsIntroBinding((ConstraintLayout) rootView, attemptsEndedLayout, background, backgroundPaywallStart, closeBtn, fasterBtn, layout1, presentTv, binding_progressBar, shimmerFasterBtn, textPayDescription1, textPayDescription2, textPayDescription3, textPayDescription4, textPayDescription5, textPayDescription6, textPayDescription7, textPayDescriptionMusic);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
