/*
 * Binds the fragment_names layout. inflate creates the view tree and passes its root to bind,
 * which resolves the card stack, the floating buttons, the title, an inner ConstraintLayout and an
 * included progress bar layout. bind throws a NullPointerException naming the first id it cannot
 * find; otherwise the views are stored in public final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final FloatingActionButton fullProfileBtn;

  @NonNull
  public final ConstraintLayout insideConstraintLayout;

  @NonNull
  public final FloatingActionButton likeButton;

  @NonNull
  public final FloatingActionButton playBtn;

  /**
   * Not a bare view but the binding of the included progress bar layout, built inside bind from
   * the view found under R.id.progressBar; its views are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final FloatingActionButton rewindButton;

  @NonNull
  public final FloatingActionButton skipButton;

  @NonNull
  public final TextView title;

  public FragmentNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull FloatingActionButton fullProfileBtn,
      @NonNull ConstraintLayout insideConstraintLayout, @NonNull FloatingActionButton likeButton,
      @NonNull FloatingActionButton playBtn, @NonNull ProgressBarBinding progressBar,
      @NonNull FloatingActionButton rewindButton, @NonNull FloatingActionButton skipButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.fullProfileBtn = fullProfileBtn;
    this.insideConstraintLayout = insideConstraintLayout;
    this.likeButton = likeButton;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.rewindButton = rewindButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself is told not to attach, so the root is added at most once, by addView
   * below; attachToParent true needs a non-null parent because parent.addView is called directly.
   */
  @NonNull
  public static FragmentNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the view that failed, and later
    // views are not looked up.
    missingId: {
      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.fullProfileBtn;
      FloatingActionButton fullProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullProfileBtn == null) {
        break missingId;
      }

      id = R.id.insideConstraintLayout;
      ConstraintLayout insideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideConstraintLayout == null) {
        break missingId;
      }

      id = R.id.likeButton;
      FloatingActionButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.playBtn;
      FloatingActionButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because it is only handed on to ProgressBarBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the included layout's own bind
      // surfaces before rewindButton, skipButton or title are checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.rewindButton;
      FloatingActionButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      FloatingActionButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the ProgressBarBinding, not the found View, into the progressBar slot; the cast of
      // rootView to ConstraintLayout fails with ClassCastException for any other root type.
      return new FragmentNamesBinding((ConstraintLayout) rootView, cardStackView, fullProfileBtn,
          insideConstraintLayout, likeButton, playBtn, binding_progressBar, rewindButton,
          skipButton, title);
    }
    // Example: a layout lacking likeButton stops at that check with id equal to R.id.likeButton,
    // so the message names likeButton's resource and playBtn is never searched for.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
