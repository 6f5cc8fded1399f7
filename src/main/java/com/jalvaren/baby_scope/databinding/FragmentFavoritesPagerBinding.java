package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the favorites pager screen. All fields are final and assigned once, so each
 * reference stays tied to a single inflation.
 */
public final class FragmentFavoritesPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cryBaby;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView notAvailableTv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tbBackBtn;

  /**
   * Nothing in this class links the TabLayout to this ViewPager2, so any tab-to-page pairing
   * happens elsewhere.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two ImageView parameters come in a row. Swapping cryBaby and tbInfoBackBtn still compiles but
   * binds each view to the wrong field.
   */
  public FragmentFavoritesPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cryBaby, @NonNull AppCompatButton nextBtn,
      @NonNull TextView notAvailableTv, @NonNull ProgressBarBinding progressBar,
      @NonNull TabLayout tabLayout, @NonNull ImageView tbBackBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cryBaby = cryBaby;
    this.nextBtn = nextBtn;
    this.notAvailableTv = notAvailableTv;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tbBackBtn = tbBackBtn;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout root, not the pager or the tabs.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
