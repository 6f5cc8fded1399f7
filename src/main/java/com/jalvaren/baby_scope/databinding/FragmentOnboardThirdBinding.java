/*
 * Binds a ConstraintLayout root to its ImageView, AppCompatButton and TextView children by id.
 * bind fails with a NullPointerException naming the first absent id; otherwise it builds the
 * binding from the three views and the root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

/**
 * No layout resource is named in this class; it binds whatever root is passed to bind, as long as
 * that root has the three ids and is a ConstraintLayout.
 */
public final class FragmentOnboardThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  public FragmentOnboardThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn,
      @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks go closeBtn, nextBtn, privacyPolicyTv; the first null breaks out with id left at that
    // view's id.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      return new FragmentOnboardThirdBinding((ConstraintLayout) rootView, closeBtn, nextBtn,
          privacyPolicyTv);
    }
    // Example: if closeBtn is absent, the break happens on the first check and neither later view
    // is searched; the message names closeBtn's resource.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
