/*
 * Binds a ConstraintLayout screen made of five done images, two part images, five textOn views and
 * a title. bind resolves all thirteen children in declaration order inside a labeled block. The
 * first absent id ends the search with a NullPointerException naming it. With every view found,
 * bind casts the root and passes the views to the constructor in the same order.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentFakeLoaderAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The done and textOn views are separate numbered fields rather than an array, so code that
   * steps through them has to name each field.
   */
  @NonNull
  public final ImageView done1;

  @NonNull
  public final ImageView done2;

  @NonNull
  public final ImageView done3;

  @NonNull
  public final ImageView done4;

  @NonNull
  public final ImageView done5;

  @NonNull
  public final ImageView part1;

  @NonNull
  public final ImageView part2;

  @NonNull
  public final TextView textOn;

  @NonNull
  public final TextView textOn2;

  @NonNull
  public final TextView textOn3;

  @NonNull
  public final TextView textOn4;

  @NonNull
  public final TextView textOn5;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are matched by position, and the five ImageViews and five TextViews share types. A
   * reordered argument list would still compile but swap which view a field refers to.
   */
  public FragmentFakeLoaderAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView done1,
      @NonNull ImageView done2, @NonNull ImageView done3, @NonNull ImageView done4,
      @NonNull ImageView done5, @NonNull ImageView part1, @NonNull ImageView part2,
      @NonNull TextView textOn, @NonNull TextView textOn2, @NonNull TextView textOn3,
      @NonNull TextView textOn4, @NonNull TextView textOn5, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.done1 = done1;
    this.done2 = done2;
    this.done3 = done3;
    this.done4 = done4;
    this.done5 = done5;
    this.part1 = part1;
    this.part2 = part2;
    this.textOn = textOn;
    this.textOn2 = textOn2;
    this.textOn3 = textOn3;
    this.textOn4 = textOn4;
    this.textOn5 = textOn5;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeLoaderAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress, so if done1 through done4 exist but done5 does not, the
    // exception names R.id.done5.
    missingId: {
      id = R.id.done1;
      ImageView done1 = ViewBindings.findChildViewById(rootView, id);
      if (done1 == null) {
        break missingId;
      }

      id = R.id.done2;
      ImageView done2 = ViewBindings.findChildViewById(rootView, id);
      if (done2 == null) {
        break missingId;
      }

      id = R.id.done3;
      ImageView done3 = ViewBindings.findChildViewById(rootView, id);
      if (done3 == null) {
        break missingId;
      }

      id = R.id.done4;
      ImageView done4 = ViewBindings.findChildViewById(rootView, id);
      if (done4 == null) {
        break missingId;
      }

      id = R.id.done5;
      ImageView done5 = ViewBindings.findChildViewById(rootView, id);
      if (done5 == null) {
        break missingId;
      }

      id = R.id.part1;
      ImageView part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      ImageView part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.textOn;
      TextView textOn = ViewBindings.findChildViewById(rootView, id);
      if (textOn == null) {
        break missingId;
      }

      id = R.id.textOn2;
      TextView textOn2 = ViewBindings.findChildViewById(rootView, id);
      if (textOn2 == null) {
        break missingId;
      }

      id = R.id.textOn3;
      TextView textOn3 = ViewBindings.findChildViewById(rootView, id);
      if (textOn3 == null) {
        break missingId;
      }

      id = R.id.textOn4;
      TextView textOn4 = ViewBindings.findChildViewById(rootView, id);
      if (textOn4 == null) {
        break missingId;
      }

      id = R.id.textOn5;
      TextView textOn5 = ViewBindings.findChildViewById(rootView, id);
      if (textOn5 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all thirteen
      // children were found.
      return new FragmentFakeLoaderAuthBinding((ConstraintLayout) rootView, done1, done2, done3,
          done4, done5, part1, part2, textOn, textOn2, textOn3, textOn4, textOn5, titleTv);
    }
    // Reached only by a break; the resource name of the failing id goes into the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
