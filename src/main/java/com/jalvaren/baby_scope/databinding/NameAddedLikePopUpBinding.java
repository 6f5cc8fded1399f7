/*
 * Binds name_added_like_pop_up, a ShadowLayout root with two required children: a ShadowLayout
 * with ID bgTv and a text view showBtn. inflate builds the tree, adds it to parent only on
 * request, and calls bind. bind looks up bgTv and then showBtn, and throws naming the first one
 * missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class NameAddedLikePopUpBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView showBtn;

  public NameAddedLikePopUpBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout bgTv, @NonNull TextView showBtn) {
    this.rootView = rootView;
    this.showBtn = showBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameAddedLikePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the popup root, while parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.name_added_like_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameAddedLikePopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bgTv is searched first, so a layout lacking both children is reported as missing bgTv.
      id = R.id.bgTv;
      ShadowLayout bgTv = ViewBindings.findChildViewById(rootView, id);
      if (bgTv == null) {
        break missingId;
      }

      id = R.id.showBtn;
      TextView showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      // The root cast comes after both lookups and throws ClassCastException if the root is not a
      // ShadowLayout.
      return new NameAddedLikePopUpBinding((ShadowLayout) rootView, bgTv, showBtn);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
