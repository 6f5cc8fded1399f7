/*
 * Gives typed access to two buttons and an included toolbar layout inside a ConstraintLayout root.
 * The inflate method creates the view tree from its layout resource and hands it to bind. bind
 * finds each child by id, wraps the toolbar's subtree in ToolbarInfoBinding, and builds the
 * instance. A missing child ends bind with a NullPointerException that names it.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentPregnantQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton attemptsNamesBtn;

  @NonNull
  public final AppCompatButton destinyBtn;

  @NonNull
  public final ToolbarInfoBinding toolbar;

  public FragmentPregnantQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton attemptsNamesBtn, @NonNull AppCompatButton destinyBtn,
      @NonNull ToolbarInfoBinding toolbar) {
    this.rootView = rootView;
    this.attemptsNamesBtn = attemptsNamesBtn;
    this.destinyBtn = destinyBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnantQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the inflater can build
    // layout params from it; attachment is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pregnant_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnantQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.attemptsNamesBtn;
      AppCompatButton attemptsNamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (attemptsNamesBtn == null) {
        break missingId;
      }

      id = R.id.destinyBtn;
      AppCompatButton destinyBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinyBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout. It is bound to
      // ToolbarInfoBinding only after the null check passes, and any exception from that call
      // propagates out of bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarInfoBinding binding_toolbar = ToolbarInfoBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root. A different root class throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentPregnantQuestionBinding((ConstraintLayout) rootView, attemptsNamesBtn,
          destinyBtn, binding_toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
