package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a category card: a MaterialCardView root with a category image, a selection image
 * and a name label.
 */
public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView imageViewCategory;

    @NonNull
    public final ImageView imageViewSelected;

    @NonNull
    public final TextView textViewCategoryName;

    public ItemCategoryBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewSelected,
            @NonNull TextView textViewCategoryName) {
        this.rootView = rootView;
        this.imageViewCategory = imageViewCategory;
        this.imageViewSelected = imageViewSelected;
        this.textViewCategoryName = textViewCategoryName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
