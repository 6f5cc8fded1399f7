/*
 * Binds a ConstraintLayout root to a back image, a swipe hint text and a CardSliderViewPager. bind
 * finds the three children in order and builds the binding. No inflate method is declared, so
 * callers inflate the layout themselves.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.jalvaren.baby_scope.R;

public final class FragmentAffirmationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView swipeTv;

  @NonNull
  public final CardSliderViewPager viewPager;

  public FragmentAffirmationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView swipeTv,
      @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.swipeTv = swipeTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffirmationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.swipeTv;
      TextView swipeTv = ViewBindings.findChildViewById(rootView, id);
      if (swipeTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so the result is taken as CardSliderViewPager without a
      // check inside the lookup; a view of another class under this ID throws ClassCastException
      // at this assignment.
      CardSliderViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast needs a ConstraintLayout.
      return new FragmentAffirmationsBinding((ConstraintLayout) rootView, backBtn, swipeTv,
          viewPager);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
