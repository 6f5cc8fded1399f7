/*
 * Holds references to a back image, three text views and an included progress layout binding under
 * a NestedScrollView root. No bind or inflate method exists, so instances come only from the
 * public constructor, which stores its arguments without checking them.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUniverseBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView titleTv;

  public FragmentUniverseBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateTv, @NonNull TextView descriptionTv,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
