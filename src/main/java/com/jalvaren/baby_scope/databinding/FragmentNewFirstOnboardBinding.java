/*
 * Binds a ConstraintLayout root to four TextViews and an AppCompatButton. Construction goes
 * through bind, which checks each child id in turn and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentNewFirstOnboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView iAmBabyTv;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Typed TextView although named as a button; bind looks it up as TextView, so the view with this
   * id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView skipBtn;

  public FragmentNewFirstOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView iAmBabyTv,
      @NonNull AppCompatButton nextBtn, @NonNull TextView privacyPolicyTv,
      @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iAmBabyTv = iAmBabyTv;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Does no inflating: the view passed in must already be the root of the inflated layout, and it
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentNewFirstOnboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out with id still set to the id it searched for; the throw below
    // turns that into a readable resource name.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iAmBabyTv;
      TextView iAmBabyTv = ViewBindings.findChildViewById(rootView, id);
      if (iAmBabyTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      return new FragmentNewFirstOnboardBinding((ConstraintLayout) rootView, descriptionTv,
          iAmBabyTv, nextBtn, privacyPolicyTv, skipBtn);
    }
    // Example: with descriptionTv and iAmBabyTv present but nextBtn absent, id is R.id.nextBtn and
    // the message ends with the nextBtn resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
