package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.vk.id.onetap.xml.OneTap;

/**
 * The root is a NestedScrollView, so the whole settings screen scrolls as one, and casting getRoot
 * to ConstraintLayout would fail.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageButton achievementBtn;

  /**
   * authGoogleBtn is a Play services SignInButton and vkAuth is a OneTap view, not plain Buttons,
   * so calls on them follow their own classes' APIs.
   */
  @NonNull
  public final SignInButton authGoogleBtn;

  @NonNull
  public final TextView authGoogleTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView feedBackBtn;

  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final OneTap vkAuth;

  public FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton achievementBtn, @NonNull SignInButton authGoogleBtn,
      @NonNull TextView authGoogleTv, @NonNull ImageView avatarIv, @NonNull ImageView backBtn,
      @NonNull ImageView feedBackBtn, @NonNull RecyclerView settingsRv, @NonNull OneTap vkAuth) {
    this.rootView = rootView;
    this.achievementBtn = achievementBtn;
    this.authGoogleBtn = authGoogleBtn;
    this.authGoogleTv = authGoogleTv;
    this.avatarIv = avatarIv;
    this.backBtn = backBtn;
    this.feedBackBtn = feedBackBtn;
    this.settingsRv = settingsRv;
    this.vkAuth = vkAuth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
