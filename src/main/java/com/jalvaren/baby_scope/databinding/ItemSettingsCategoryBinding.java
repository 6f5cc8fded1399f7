/*
 * Binds the item_settings_category layout: a ConstraintLayout root with an arrow image, a category
 * icon and a category label. inflate builds the tree with parent only for layout parameters, adds
 * it to parent when attachToParent is true, and passes it to bind. bind searches for the three
 * children in a fixed order. It constructs the binding only if all are found, and otherwise throws
 * naming the first missing ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemSettingsCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final ImageView settingsCategoryIv;

  @NonNull
  public final TextView settingsCategoryTv;

  public ItemSettingsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNext, @NonNull ImageView settingsCategoryIv,
      @NonNull TextView settingsCategoryTv) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.settingsCategoryIv = settingsCategoryIv;
    this.settingsCategoryTv = settingsCategoryTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the inflated root rather than parent;
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.item_settings_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed; with
    // arrowNext missing, settingsCategoryIv and settingsCategoryTv are never searched and only
    // arrowNext is reported.
    missingId: {
      id = R.id.arrowNext;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.settingsCategoryIv;
      ImageView settingsCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsCategoryIv == null) {
        break missingId;
      }

      id = R.id.settingsCategoryTv;
      TextView settingsCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsCategoryTv == null) {
        break missingId;
      }

      // The root cast happens after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ItemSettingsCategoryBinding((ConstraintLayout) rootView, arrowNext,
          settingsCategoryIv, settingsCategoryTv);
    }
    // The resource name is taken from rootView's own resources, giving a message that ends in a
    // form such as :id/settingsCategoryTv.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
