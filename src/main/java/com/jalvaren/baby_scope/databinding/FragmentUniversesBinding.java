package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List screen with universesRv, an add button and a nested progress binding. The root is a
 * NestedScrollView.
 */
public final class FragmentUniversesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addNewUniverseBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView universesRv;

  public FragmentUniversesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addNewUniverseBtn, @NonNull ImageView backBtn,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView universesRv) {
    this.rootView = rootView;
    this.addNewUniverseBtn = addNewUniverseBtn;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.universesRv = universesRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
