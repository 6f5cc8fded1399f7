package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Exposes the root ShadowLayout and one TextView, showBtn. getRoot returns the root.
 */
public final class NameAddedLikePopUpBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView showBtn;

  public NameAddedLikePopUpBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout bgTv, @NonNull TextView showBtn) {
    this.rootView = rootView;
    this.showBtn = showBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
