/*
 * Binds the fragment_date_wedding layout, exposing its NestedScrollView root, a close image and a
 * wedding-date text view. inflate inflates the layout and passes the result to bind. bind checks
 * both children, throws naming the first absent id, then casts the root and stores the references.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentDateWeddingBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView dateWeddingTv;

    public FragmentDateWeddingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeBtn,
                                       @NonNull TextView dateWeddingTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.dateWeddingTv = dateWeddingTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateWeddingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params and the view is
        // attached by hand below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_date_wedding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateWeddingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If closeBtn is found but dateWeddingTv is not, id still equals R.id.dateWeddingTv when
        // the break jumps to the throw below.
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.dateWeddingTv;
            TextView dateWeddingTv = ViewBindings.findChildViewById(rootView, id);
            if (dateWeddingTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView.
            return new FragmentDateWeddingBinding((NestedScrollView) rootView, closeBtn,
                    dateWeddingTv);
        }
        // Reached only by a break out of the labeled block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
