/*
 * Holds references to a back image, a ProgressBar, a WebView and a title text inside a
 * LinearLayout root. With no bind or inflate here, the public constructor is the only way to build
 * it, and it stores the root and the four views without checks.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewTitleTv;

  public FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull TextView webViewTitleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewTitleTv = webViewTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
