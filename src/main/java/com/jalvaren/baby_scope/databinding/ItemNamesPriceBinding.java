/*
 * Binds the item_names_price layout: a ConstraintLayout root holding three text views for
 * attempts, description and price. inflate builds the tree without attaching it, adds it to parent
 * only when asked, and then defers to bind. bind looks the three children up in a fixed order. It
 * either builds the binding or throws naming the first ID it could not find.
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

public final class ItemNamesPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attemptsTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView priceTv;

  public ItemNamesPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attemptsTv,
      @NonNull TextView descriptionTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.attemptsTv = attemptsTv;
    this.descriptionTv = descriptionTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamesPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout parameters are generated from it, even when the
    // view is not attached here.
    View root = inflater.inflate(R.layout.item_names_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamesPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below, with id still set
    // to the view that failed; if descriptionTv and priceTv are both missing, only descriptionTv
    // is reported.
    missingId: {
      id = R.id.attemptsTv;
      TextView attemptsTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptsTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemNamesPriceBinding((ConstraintLayout) rootView, attemptsTv, descriptionTv,
          priceTv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
