/*
 * Binds a row layout with a ConstraintLayout root, a like checkbox and a name text view. The only
 * entry point is a two-argument inflate that inflates R.layout.item_fav_name_astro, never attaches
 * it, and performs its lookups inline. There is no separate bind, so an existing view cannot be
 * wrapped.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemFavNameAstroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox likeCb;

    @NonNull
    public final TextView nameTv;

    public ItemFavNameAstroBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox likeCb, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.likeCb = likeCb;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. When given, it only supplies layout params, and the caller must add the
     * view to a container itself if needed.
     */
    @NonNull
    public static ItemFavNameAstroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fav_name_astro, parent, false);
        int id;
        missingId: {
            // Required views that the binding does not expose
            id = R.id.imageView;
            // These lookups run first, so a missing imageView or textView is reported before
            // likeCb or nameTv are even searched.
            AppCompatImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.likeCb;
            AppCompatCheckBox likeCb = ViewBindings.findChildViewById(root, id);
            if (likeCb == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(root, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass; the binding is built from the
            // likeCb and nameTv results.
            return new ItemFavNameAstroBinding((ConstraintLayout) root, likeCb, nameTv);
        }
        // id still holds whichever of the four ids returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
