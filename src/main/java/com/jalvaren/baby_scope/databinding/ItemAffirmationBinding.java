/*
 * Binds an affirmation item view whose root is a ConstraintLayout and exposes a nested
 * ConstraintLayout child and two text views. Only bind is offered, so the caller inflates the
 * layout and passes the root in. bind fails with a NullPointerException naming whichever of
 * cardView, categoryName or title is missing first.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemAffirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout inside the root, not the root itself; the lookup requires a descendant
     * with the cardView id.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView title;

    public ItemAffirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardView, @NonNull TextView categoryName,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.categoryName = categoryName;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAffirmationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cardView;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.categoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three children are non-null; the root must be a
            // ConstraintLayout for this cast to succeed.
            return new ItemAffirmationBinding((ConstraintLayout) rootView, cardView, categoryName,
                    title);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
