/*
 * Inflates the item_general_fav_name layout and exposes its ConstraintLayout root, check box and
 * name text view as final fields. The static inflate call builds the view tree without attaching
 * it. It then looks up each required child in turn and passes the found views to the constructor.
 * A missing child stops the lookup and throws an exception naming that ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemGeneralFavNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox likeCb;

  @NonNull
  public final TextView nameTv;

  public ItemGeneralFavNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox likeCb, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.likeCb = likeCb;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralFavNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent while attachToRoot is false lets the root's layout parameters be resolved
    // against parent, but leaves the caller to add the view.
    View rootView = inflater.inflate(R.layout.item_general_fav_name, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched, so a break out of this block reaches the throw below
    // naming exactly the view that was not found; if likeCb and nameTv are both absent, the search
    // stops at likeCb and the message names likeCb.
    missingId: {
      // Required image view; only its presence is checked
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeCb;
      AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
      if (likeCb == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGeneralFavNameBinding((ConstraintLayout) rootView, likeCb, nameTv);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/nameTv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
