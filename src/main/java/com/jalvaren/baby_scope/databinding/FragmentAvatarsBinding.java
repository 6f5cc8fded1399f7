package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is a NestedScrollView. progressBar and toolbar are nested bindings, not views, each
 * with its own getRoot.
 */
public final class FragmentAvatarsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView avatarsGv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  /**
   * Argument types all differ, so order mistakes fail to compile.
   */
  public FragmentAvatarsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView avatarsGv, @NonNull ProgressBarBinding progressBar,
      @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.avatarsGv = avatarsGv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
