package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Same shape as ItemSmallLayoutBinding plus blockedAffirmationIndicatorIv. getRoot returns
 * rootView, and root is a separate field.
 */
public final class MusicItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView affirPicIv;

  @NonNull
  public final TextView affirmationText;

  @NonNull
  public final AppCompatImageView blockedAffirmationIndicatorIv;

  @NonNull
  public final ShadowLayout root;

  /**
   * affirPicIv and blockedAffirmationIndicatorIv share a type, so swapping them compiles but binds
   * the wrong image.
   */
  public MusicItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView affirPicIv, @NonNull TextView affirmationText,
      @NonNull AppCompatImageView blockedAffirmationIndicatorIv, @NonNull ShadowLayout root) {
    this.rootView = rootView;
    this.affirPicIv = affirPicIv;
    this.affirmationText = affirmationText;
    this.blockedAffirmationIndicatorIv = blockedAffirmationIndicatorIv;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
