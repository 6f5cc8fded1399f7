package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home screen, with section buttons, text labels and a nested progress binding
 * under a ScrollView root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageButton aiBtn;

  @NonNull
  public final ImageButton attemptsNamesBtn;

  @NonNull
  public final TextView attemptsTv;

  @NonNull
  public final ImageButton cardInviteFatherBtn;

  @NonNull
  public final ImageButton chatBtn;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageButton destinyBtn;

  @NonNull
  public final TextView destinyTv;

  @NonNull
  public final TextView enterPromoCodeTv;

  @NonNull
  public final TextView getNameTv;

  @NonNull
  public final ImageButton groupTgBtn;

  /**
   * This is the same ProgressBarBinding type that several other bindings in this package hold.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatImageView settingsBtn;

  /**
   * There are fourteen parameters, with ImageButton and TextView mixed in no type-grouped order.
   * The argument order must match the field list, or a view lands in the wrong field without any
   * compile error.
   */
  public FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageButton aiBtn,
      @NonNull ImageButton attemptsNamesBtn, @NonNull TextView attemptsTv,
      @NonNull ImageButton cardInviteFatherBtn, @NonNull ImageButton chatBtn,
      @NonNull TextView chatTv, @NonNull ImageButton destinyBtn, @NonNull TextView destinyTv,
      @NonNull TextView enterPromoCodeTv, @NonNull TextView getNameTv,
      @NonNull ImageButton groupTgBtn, @NonNull ProgressBarBinding progressBar,
      @NonNull AppCompatImageView settingsBtn) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.attemptsNamesBtn = attemptsNamesBtn;
    this.attemptsTv = attemptsTv;
    this.cardInviteFatherBtn = cardInviteFatherBtn;
    this.chatBtn = chatBtn;
    this.chatTv = chatTv;
    this.destinyBtn = destinyBtn;
    this.destinyTv = destinyTv;
    this.enterPromoCodeTv = enterPromoCodeTv;
    this.getNameTv = getNameTv;
    this.groupTgBtn = groupTgBtn;
    this.progressBar = progressBar;
    this.settingsBtn = settingsBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
