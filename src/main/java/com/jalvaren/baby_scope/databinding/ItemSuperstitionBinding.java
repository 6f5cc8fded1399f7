package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * getRoot returns the ShadowLayout. The other three fields are child views.
 */
public final class ItemSuperstitionBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView blockedAffirmationIndicatorIv;

  @NonNull
  public final ImageView gossipPicIv;

  @NonNull
  public final TextView gossipTitleTv;

  /**
   * Unlike the other bindings here, rootView is the last argument. Callers passing views
   * positionally must put the ShadowLayout at the end.
   */
  public ItemSuperstitionBinding(@NonNull ImageView blockedAffirmationIndicatorIv,
      @NonNull ImageView gossipPicIv, @NonNull TextView gossipTitleTv,
      @NonNull ShadowLayout rootView) {
    this.rootView = rootView;
    this.blockedAffirmationIndicatorIv = blockedAffirmationIndicatorIv;
    this.gossipPicIv = gossipPicIv;
    this.gossipTitleTv = gossipTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
