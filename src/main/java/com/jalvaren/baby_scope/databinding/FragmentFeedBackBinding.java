/*
 * Gives typed access to a feedback screen rooted in a ConstraintLayout: a Google SignInButton, two
 * text inputs, two text views, a send button and an included toolbar. bind resolves the six direct
 * children by ID, then binds the toolbar include through ToolbarSettingsBinding.bind so its inner
 * views come as a nested binding. If any lookup comes back null, binding stops and a
 * NullPointerException names the first missing ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.jalvaren.baby_scope.R;

public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SignInButton authGoogleBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText feedbackEt;

  /**
   * Typed as a TextView, so any click handling for it is set on a plain text view.
   */
  @NonNull
  public final TextView removeSubscriptionBtn;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextView textProfileInfo;

  /**
   * Nested binding for the included toolbar layout, not a View; its own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  public FragmentFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignInButton authGoogleBtn, @NonNull EditText emailEt, @NonNull EditText feedbackEt,
      @NonNull TextView removeSubscriptionBtn, @NonNull AppCompatButton sendBtn,
      @NonNull TextView textProfileInfo, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.authGoogleBtn = authGoogleBtn;
    this.emailEt = emailEt;
    this.feedbackEt = feedbackEt;
    this.removeSubscriptionBtn = removeSubscriptionBtn;
    this.sendBtn = sendBtn;
    this.textProfileInfo = textProfileInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID being searched, and a break leaves it on the first absent child. For
    // example, if emailEt is found but feedbackEt is not, the message names feedbackEt, and the
    // send button, the text views and the toolbar are never searched.
    missingId: {
      id = R.id.authGoogleBtn;
      SignInButton authGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (authGoogleBtn == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.feedbackEt;
      EditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.removeSubscriptionBtn;
      TextView removeSubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeSubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.textProfileInfo;
      TextView textProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (textProfileInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and bound only after the null check, so
      // ToolbarSettingsBinding.bind is never handed null from here.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // The root cast to ConstraintLayout happens last; a different root type throws
      // ClassCastException.
      return new FragmentFeedBackBinding((ConstraintLayout) rootView, authGoogleBtn, emailEt,
          feedbackEt, removeSubscriptionBtn, sendBtn, textProfileInfo, binding_toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
