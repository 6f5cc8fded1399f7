/*
 * Binds item_superstition: a ShadowLayout root with two image views and a title text view. inflate
 * builds the tree, adds it to parent only on request, and calls bind. bind finds the three
 * children in order and throws naming the first absent ID. The constructor takes the root as its
 * last argument, so direct callers must pass the ShadowLayout after the three children.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class ItemSuperstitionBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView blockedAffirmationIndicatorIv;

  @NonNull
  public final ImageView gossipPicIv;

  @NonNull
  public final TextView gossipTitleTv;

  public ItemSuperstitionBinding(@NonNull ImageView blockedAffirmationIndicatorIv,
      @NonNull ImageView gossipPicIv, @NonNull TextView gossipTitleTv,
      @NonNull ShadowLayout rootView) {
    this.rootView = rootView;
    this.blockedAffirmationIndicatorIv = blockedAffirmationIndicatorIv;
    this.gossipPicIv = gossipPicIv;
    this.gossipTitleTv = gossipTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperstitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout parameters while keeping the
    // returned view as the inflated root.
    View root = inflater.inflate(R.layout.item_superstition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperstitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves the throw naming the view that failed; if both
    // image views are missing, only blockedAffirmationIndicatorIv is reported.
    missingId: {
      id = R.id.blockedAffirmationIndicatorIv;
      ImageView blockedAffirmationIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedAffirmationIndicatorIv == null) {
        break missingId;
      }

      id = R.id.gossipPicIv;
      ImageView gossipPicIv = ViewBindings.findChildViewById(rootView, id);
      if (gossipPicIv == null) {
        break missingId;
      }

      id = R.id.gossipTitleTv;
      TextView gossipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gossipTitleTv == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new ItemSuperstitionBinding(blockedAffirmationIndicatorIv, gossipPicIv, gossipTitleTv,
          (ShadowLayout) rootView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
