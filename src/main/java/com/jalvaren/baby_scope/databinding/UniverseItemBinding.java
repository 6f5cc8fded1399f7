/*
 * Binds the universe_item layout, a ConstraintLayout with a date text view and a title text view.
 * inflate creates the layout from resources, adds it to the parent only when asked, and then calls
 * bind. bind looks up dateTv and titleUniverseTv in that order and constructs the holder only when
 * both are present.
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

public final class UniverseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView titleUniverseTv;

    public UniverseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
            @NonNull TextView titleUniverseTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.titleUniverseTv = titleUniverseTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true. It is passed to the inflater only so
     * the root can take layout params from it.
     */
    @NonNull
    public static UniverseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.universe_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniverseItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.titleUniverseTv;
            TextView titleUniverseTv = ViewBindings.findChildViewById(rootView, id);
            if (titleUniverseTv == null) {
                break missingId;
            }

            // Both views were found; the root cast throws ClassCastException if the top element is
            // not a ConstraintLayout.
            return new UniverseItemBinding((ConstraintLayout) rootView, dateTv, titleUniverseTv);
        }
        // id is R.id.titleUniverseTv here when only that view is missing, and its resource name
        // ends the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
