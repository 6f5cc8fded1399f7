/*
 * Binds the title_description_name_item layout, a ConstraintLayout with description and title text
 * views. inflate creates the layout and optionally adds it to a parent before handing the root to
 * bind. bind finds description, then title, and builds the holder only when both exist; otherwise
 * it throws a NullPointerException naming the missing id.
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

public final class TitleDescriptionNameItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public TitleDescriptionNameItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params during inflation; it must be non-null when attachToParent is
     * true, since addView is called on it.
     */
    @NonNull
    public static TitleDescriptionNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_description_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleDescriptionNameItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both lookups passed; the cast requires the layout's top element to be a
            // ConstraintLayout.
            return new TitleDescriptionNameItemBinding((ConstraintLayout) rootView, description,
                    title);
        }
        // Example: with description present and title absent, id is R.id.title here, and the
        // message names it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
