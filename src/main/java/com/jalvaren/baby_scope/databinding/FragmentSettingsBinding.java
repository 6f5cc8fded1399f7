/*
 * Holds typed references to the views of a layout whose root is a NestedScrollView, including a
 * SignInButton and a OneTap view from their imported libraries. bind walks eight required child
 * ids in a fixed order and stops at the first one not found, throwing a NullPointerException that
 * names it. Otherwise it casts the root and calls the constructor. There is no inflate method
 * here, so callers inflate the layout themselves and pass its root to bind.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.jalvaren.baby_scope.R;
import com.vk.id.onetap.xml.OneTap;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageButton achievementBtn;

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

  /**
   * Nine parameters, in field order. backBtn, avatarIv and feedBackBtn are all ImageView, so
   * swapping two of them compiles but binds the wrong views.
   */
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

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which view is reported when several are missing. For example,
    // with both backBtn and vkAuth absent, the break happens at backBtn and the message names
    // backBtn.
    missingId: {
      id = R.id.achievementBtn;
      ImageButton achievementBtn = ViewBindings.findChildViewById(rootView, id);
      if (achievementBtn == null) {
        break missingId;
      }

      id = R.id.authGoogleBtn;
      // The generic lookup takes SignInButton from the assignment. A view of another type at this
      // id therefore fails with ClassCastException here, not with the missing-view exception.
      SignInButton authGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (authGoogleBtn == null) {
        break missingId;
      }

      id = R.id.authGoogleTv;
      TextView authGoogleTv = ViewBindings.findChildViewById(rootView, id);
      if (authGoogleTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.feedBackBtn;
      ImageView feedBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBtn == null) {
        break missingId;
      }

      id = R.id.settingsRv;
      RecyclerView settingsRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsRv == null) {
        break missingId;
      }

      id = R.id.vkAuth;
      // Typed as the OneTap class from the imported library. As with the other typed lookups, a
      // view of a different class at this id fails with ClassCastException.
      OneTap vkAuth = ViewBindings.findChildViewById(rootView, id);
      if (vkAuth == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException if the layout root has another
      // type.
      return new FragmentSettingsBinding((NestedScrollView) rootView, achievementBtn, authGoogleBtn,
          authGoogleTv, avatarIv, backBtn, feedBackBtn, settingsRv, vkAuth);
    }
    // getResourceName converts the stored int id into its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
