/*
 * Binds a back image, a ProgressBar, a WebView and a title text inside a LinearLayout root
 * inflated from fragment_survey_web_view. inflate builds the tree, optionally attaches it, and
 * calls bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one not found.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentSurveyWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A platform ProgressBar found directly by id. It is not an included-layout binding, so its
   * methods are called on the view itself.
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

  @NonNull
  public static FragmentSurveyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards, so bind gets the layout root rather
    // than parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survey_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. If webView and webViewTitleTv are both missing, the break at
    // webView makes it the reported name.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewTitleTv;
      TextView webViewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitleTv == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. A different root type raises ClassCastException.
      return new FragmentSurveyWebViewBinding((LinearLayout) rootView, backBtn, progressBar, webView,
          webViewTitleTv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
