/*
 * Binds the diminutive_name_item layout, a CardView root with one TextView. The three-argument
 * inflate inflates unattached and passes the root to bind. bind requires diminutiveNameTv and
 * throws NullPointerException with its resource name when it is absent.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DiminutiveNameItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view bind receives, cast to CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView diminutiveNameTv;

    public DiminutiveNameItemBinding(@NonNull CardView rootView, @NonNull TextView diminutiveNameTv) {
        this.rootView = rootView;
        this.diminutiveNameTv = diminutiveNameTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiminutiveNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the CardView root itself; a given parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.diminutive_name_item, parent, false);
        // True with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiminutiveNameItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single required child, the message can only name diminutiveNameTv.
        missingId: {
            id = R.id.diminutiveNameTv;
            TextView diminutiveNameTv = ViewBindings.findChildViewById(rootView, id);
            if (diminutiveNameTv == null) {
                break missingId;
            }

            // ClassCastException if the root is not a CardView.
            return new DiminutiveNameItemBinding((CardView) rootView, diminutiveNameTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
