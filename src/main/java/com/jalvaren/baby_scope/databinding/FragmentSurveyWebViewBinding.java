package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root, so children are laid out in sequence rather than by constraints.
 */
public final class FragmentSurveyWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A plain ProgressBar widget, unlike the nested ProgressBarBinding in other bindings. Show or
   * hide it directly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewTitleTv;

  public FragmentSurveyWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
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
