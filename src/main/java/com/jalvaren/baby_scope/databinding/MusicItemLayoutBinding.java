/*
 * Binds music_item_layout: a ShadowLayout root holding a picture, a text view and a
 * blocked-indicator image. inflate builds the tree, adds it to parent only on request, and passes
 * it to bind. bind looks up the three children in order and throws naming the first missing ID. On
 * success, it stores the root twice, as rootView and as root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class MusicItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView affirPicIv;

  @NonNull
  public final TextView affirmationText;

  @NonNull
  public final AppCompatImageView blockedAffirmationIndicatorIv;

  @NonNull
  public final ShadowLayout root;

  public MusicItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView affirPicIv, @NonNull TextView affirmationText,
      @NonNull AppCompatImageView blockedAffirmationIndicatorIv, @NonNull ShadowLayout root) {
    this.rootView = rootView;
    this.affirPicIv = affirPicIv;
    this.affirmationText = affirmationText;
    this.blockedAffirmationIndicatorIv = blockedAffirmationIndicatorIv;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the inflated root, not parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.music_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves the throw naming the failed view and
    // skips all later lookups.
    missingId: {
      id = R.id.affirPicIv;
      AppCompatImageView affirPicIv = ViewBindings.findChildViewById(rootView, id);
      if (affirPicIv == null) {
        break missingId;
      }

      id = R.id.affirmationText;
      TextView affirmationText = ViewBindings.findChildViewById(rootView, id);
      if (affirmationText == null) {
        break missingId;
      }

      // The blocked indicator is searched last, so its absence is reported only when both earlier
      // views were found.
      id = R.id.blockedAffirmationIndicatorIv;
      AppCompatImageView blockedAffirmationIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedAffirmationIndicatorIv == null) {
        break missingId;
      }

      // root is rootView itself cast to ShadowLayout, since findChildViewById never returns the
      // root; a root of another type throws ClassCastException here.
      ShadowLayout root = (ShadowLayout) rootView;

      return new MusicItemLayoutBinding((ShadowLayout) rootView, affirPicIv, affirmationText,
          blockedAffirmationIndicatorIv, root);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
