/*
 * Binds the LinearLayoutCompat root of the famous_people_item layout to its two text views, a name
 * and a description, so an item can be filled without repeated lookups. inflate creates the layout
 * and hands its root to bind, which finds both children and builds the binding; bind alone serves
 * roots inflated elsewhere.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FamousPeopleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionFamousPeopleTv;

  @NonNull
  public final TextView nameFamousPeopleTv;

  public FamousPeopleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionFamousPeopleTv, @NonNull TextView nameFamousPeopleTv) {
    this.rootView = rootView;
    this.descriptionFamousPeopleTv = descriptionFamousPeopleTv;
    this.nameFamousPeopleTv = nameFamousPeopleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout parameters;
    // attaching happens below by hand, which lets bind receive the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.famous_people_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPeopleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run description first, then name; the first one missing is the one the exception
    // reports.
    missingId: {
      id = R.id.descriptionFamousPeopleTv;
      TextView descriptionFamousPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFamousPeopleTv == null) {
        break missingId;
      }

      id = R.id.nameFamousPeopleTv;
      TextView nameFamousPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameFamousPeopleTv == null) {
        break missingId;
      }

      return new FamousPeopleItemBinding((LinearLayoutCompat) rootView, descriptionFamousPeopleTv,
          nameFamousPeopleTv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
