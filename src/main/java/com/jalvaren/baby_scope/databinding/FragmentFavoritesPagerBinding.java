/*
 * Binds the favourites pager screen, whose root is a RelativeLayout, to typed fields for its
 * images, button, text, tab strip, pager and included progress bar. bind looks up seven children
 * by ID in a fixed order, converts the progress-bar include into a nested ProgressBarBinding, then
 * builds the object through the constructor. The first child not found aborts with a
 * NullPointerException carrying its resource name, so a partly bound object is not returned.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentFavoritesPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cryBaby;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView notAvailableTv;

  /**
   * Nested binding of the included progress-bar layout, created in bind from the view with ID
   * progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tbBackBtn;

  @NonNull
  public final ViewPager2 viewPager;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block it
    // still holds the ID that failed. For instance, a layout lacking tabLayout reports tabLayout,
    // and tbBackBtn and viewPager are never checked.
    missingId: {
      id = R.id.cryBaby;
      ImageView cryBaby = ViewBindings.findChildViewById(rootView, id);
      if (cryBaby == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notAvailableTv;
      TextView notAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The include is bound only after its null check, so ProgressBarBinding.bind never receives
      // null from here.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbBackBtn;
      ImageView tbBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbBackBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seven children exist; a root of another
      // type throws ClassCastException at this point.
      return new FragmentFavoritesPagerBinding((RelativeLayout) rootView, cryBaby, nextBtn,
          notAvailableTv, binding_progressBar, tabLayout, tbBackBtn, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
