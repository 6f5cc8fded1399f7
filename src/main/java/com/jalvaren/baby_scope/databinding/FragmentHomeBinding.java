/*
 * Gives typed access to a home screen under a ScrollView root: six ImageButtons, five text views,
 * a settings image and an included progress bar. bind resolves the thirteen children by ID in a
 * fixed order, turns the progress-bar include into a nested ProgressBarBinding, and constructs the
 * binding once all are found. The first missing child aborts with a NullPointerException that
 * names it. The fields are public and final, so callers read and wire up views directly, and
 * getRoot supplies the ScrollView to attach.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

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
   * A nested ProgressBarBinding rather than a View, created in bind from the included layout with
   * ID progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatImageView settingsBtn;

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

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each of the thirteen lookups, and a null breaks out with id still on
    // that child. For example, if the seven views from aiBtn through destinyBtn exist but
    // destinyTv is missing, the message names destinyTv and the five lookups after it are skipped.
    missingId: {
      id = R.id.aiBtn;
      ImageButton aiBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.attemptsNamesBtn;
      ImageButton attemptsNamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (attemptsNamesBtn == null) {
        break missingId;
      }

      id = R.id.attemptsTv;
      TextView attemptsTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptsTv == null) {
        break missingId;
      }

      id = R.id.cardInviteFatherBtn;
      ImageButton cardInviteFatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardInviteFatherBtn == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      ImageButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chatTv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.destinyBtn;
      ImageButton destinyBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinyBtn == null) {
        break missingId;
      }

      id = R.id.destinyTv;
      TextView destinyTv = ViewBindings.findChildViewById(rootView, id);
      if (destinyTv == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeTv;
      TextView enterPromoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeTv == null) {
        break missingId;
      }

      id = R.id.getNameTv;
      TextView getNameTv = ViewBindings.findChildViewById(rootView, id);
      if (getNameTv == null) {
        break missingId;
      }

      id = R.id.groupTgBtn;
      ImageButton groupTgBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTgBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Bound only after the null check, so ProgressBarBinding.bind never gets null from here; the
      // nested binding is what the constructor receives.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.settingsBtn;
      AppCompatImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, or a ClassCastException is thrown after all
      // thirteen children were found.
      return new FragmentHomeBinding((ScrollView) rootView, aiBtn, attemptsNamesBtn, attemptsTv,
          cardInviteFatherBtn, chatBtn, chatTv, destinyBtn, destinyTv, enterPromoCodeTv, getNameTv,
          groupTgBtn, binding_progressBar, settingsBtn);
    }
    // Only a break reaches here; getResourceName turns id into the full resource name used in the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
