/*
 * Binds an already inflated view whose root is a CardView to an image view and a title text view.
 * bind finds image and then nameTitle, and throws naming the first missing ID. The root card is
 * the root itself, stored as both rootView and rootCard.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.auth.R;

public final class NamesLibraryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final CardView rootCard;

  public NamesLibraryItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull TextView nameTitle, @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.image = image;
    this.nameTitle = nameTitle;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesLibraryItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the throw below names that view; if both
    // are missing, image is reported.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // nameTitle
      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // The card is taken by cast, not lookup, since findChildViewById searches only below
      // rootView.
      CardView rootCard = (CardView) rootView;

      return new NamesLibraryItemBinding((CardView) rootView, image, nameTitle, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
