/*
 * Binds an already inflated view with a ConstraintLayout root to two image views, pbRotationPart
 * and pbStayPart. There is only bind, so the caller inflates the layout. bind looks up the two
 * children in that order and throws naming the first one missing, then casts the root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pbRotationPart;

  @NonNull
  public final ImageView pbStayPart;

  public ProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pbRotationPart, @NonNull ImageView pbStayPart) {
    this.rootView = rootView;
    this.pbRotationPart = pbRotationPart;
    this.pbStayPart = pbStayPart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both images are missing, id still holds pbRotationPart when the break happens, so only
    // that one is named.
    missingId: {
      id = R.id.pbRotationPart;
      ImageView pbRotationPart = ViewBindings.findChildViewById(rootView, id);
      if (pbRotationPart == null) {
        break missingId;
      }

      id = R.id.pbStayPart;
      ImageView pbStayPart = ViewBindings.findChildViewById(rootView, id);
      if (pbStayPart == null) {
        break missingId;
      }

      return new ProgressBarBinding((ConstraintLayout) rootView, pbRotationPart, pbStayPart);
    }
    // The resource name comes from rootView's resources, giving a message that ends in a form such
    // as :id/pbStayPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
