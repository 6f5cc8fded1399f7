/*
 * Binds the ConstraintLayout root of the fragment_attempts_ended layout to a background image, a
 * close button, a prices RecyclerView, a progress bar sub-binding and three description text
 * views. The one-argument inflate delegates to the three-argument one with no parent and no
 * attachment. The three-argument inflate inflates the layout, optionally attaches it and calls
 * bind. bind checks the seven children in order and hands them to the constructor, or throws a
 * NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAttemptsEndedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  public FragmentAttemptsEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageButton closeBtn,
      @NonNull RecyclerView pricesRecycler, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no parent to build layout parameters from, so the root's XML
   * layout attributes are dropped; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentAttemptsEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttemptsEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, which bind needs; when
    // a parent is given, the root still picks up layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_attempts_ended, parent, false);
    // A true flag with a null parent throws NullPointerException here; the one-argument inflate
    // never reaches this line because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttemptsEndedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pricesRecycler;
      RecyclerView pricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup; an exception from ProgressBarBinding.bind propagates
      // out instead of producing the missing-ID message.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.textPayDescription3;
      TextView textPayDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription3 == null) {
        break missingId;
      }

      id = R.id.textPayDescription4;
      TextView textPayDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription4 == null) {
        break missingId;
      }

      id = R.id.textPayDescription5;
      TextView textPayDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (textPayDescription5 == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentAttemptsEndedBinding((ConstraintLayout) rootView, background, closeBtn, pricesRecycler, binding_progressBar, textPayDescription3, textPayDescription4, textPayDescription5);
    }
    // Example: if textPayDescription4 were missing, the five lookups before it succeed, id ends as
    // R.id.textPayDescription4, and that name appears in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
