package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;

/**
 * Binding for the feedback screen. It mixes a Google Play services SignInButton with plain input
 * and text widgets under a ConstraintLayout root.
 */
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
   * This is declared as a TextView, not a Button, so use it through its TextView type.
   */
  @NonNull
  public final TextView removeSubscriptionBtn;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextView textProfileInfo;

  /**
   * toolbar is a nested ToolbarSettingsBinding rather than a View, and getRoot never returns it.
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
}
