package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Edit form. titleTv and descriptionTv are EditText despite the Tv suffix, so input is read from
 * them with getText.
 */
public final class FragmentUniverseAddBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText descriptionTv;

  /**
   * Nested binding; its views are not fields of this class.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final EditText titleTv;

  public FragmentUniverseAddBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtn, @NonNull EditText descriptionTv,
      @NonNull ProgressBarBinding progressBar, @NonNull AppCompatButton saveBtn,
      @NonNull EditText titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descriptionTv = descriptionTv;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
