/*
 * Binds a ConstraintLayout screen with a Lottie animation view and a next button. bind finds both
 * by id, throws naming the first one absent, then casts the root and builds the instance.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvaren.baby_scope.R;

public final class FragmentConnectedIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animPartnerView;

  @NonNull
  public final AppCompatButton nextBtn;

  public FragmentConnectedIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPartnerView, @NonNull AppCompatButton nextBtn) {
    this.rootView = rootView;
    this.animPartnerView = animPartnerView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.animPartnerView;
      // The assignment casts to LottieAnimationView, so a different view type under this id throws
      // ClassCastException.
      LottieAnimationView animPartnerView = ViewBindings.findChildViewById(rootView, id);
      if (animPartnerView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentConnectedIntroBinding((ConstraintLayout) rootView, animPartnerView, nextBtn);
    }
    // id still holds the lookup that broke out, so the message names that single view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
