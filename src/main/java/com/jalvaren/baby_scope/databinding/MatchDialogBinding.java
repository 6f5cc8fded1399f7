/*
 * Binds match_dialog: a ConstraintLayout root with an animation view, a close image, a button and
 * a title text view. inflate builds the tree, adds it to parent only when asked, and calls bind.
 * bind finds the four children in order, then casts the root and builds the binding. If a child is
 * missing, it throws naming the first ID it could not find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvaren.baby_scope.R;

public final class MatchDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton subscribyBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * bind passes the same ConstraintLayout object as both rootView and root.
   */
  public MatchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout root, @NonNull AppCompatButton subscribyBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeBtn = closeBtn;
    this.subscribyBtn = subscribyBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's own root; attaching, if wanted,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.match_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set; if closeBtn and titleTv are both missing, the
    // message names closeBtn because it is searched first.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.subscribyBtn;
      AppCompatButton subscribyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribyBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // root is the root view itself, taken by cast because the child lookup searches only below
      // rootView; a root of another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new MatchDialogBinding((ConstraintLayout) rootView, animationView, closeBtn, root,
          subscribyBtn, titleTv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
