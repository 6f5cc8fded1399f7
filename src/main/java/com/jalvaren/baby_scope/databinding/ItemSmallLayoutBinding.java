package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * rootView and root are both ShadowLayout, and getRoot returns rootView. Nothing here requires
 * them to be the same object, so pick the field deliberately.
 */
public final class ItemSmallLayoutBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView affirPicIv;

  @NonNull
  public final TextView affirmationText;

  @NonNull
  public final ShadowLayout root;

  public ItemSmallLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView affirPicIv, @NonNull TextView affirmationText,
      @NonNull ShadowLayout root) {
    this.rootView = rootView;
    this.affirPicIv = affirPicIv;
    this.affirmationText = affirmationText;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
