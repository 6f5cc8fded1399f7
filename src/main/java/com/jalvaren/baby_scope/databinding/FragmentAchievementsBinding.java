package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAchievementsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView achievementCardTv;

  @NonNull
  public final RecyclerView achievementsGv;

  /**
   * progressBar and toolbar are bindings, not views. Reach their widgets through their own fields
   * or getRoot.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  /**
   * Every argument has a distinct type, so a misordered call fails to compile.
   */
  public FragmentAchievementsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievementCardTv, @NonNull RecyclerView achievementsGv,
      @NonNull ProgressBarBinding progressBar, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.achievementCardTv = achievementCardTv;
    this.achievementsGv = achievementsGv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
