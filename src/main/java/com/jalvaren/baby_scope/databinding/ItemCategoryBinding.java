/*
 * Binds a category item whose root is a MaterialCardView containing a category image, a selection
 * image and a name text view. Only bind exists, so the caller inflates the layout and passes its
 * root. bind looks up imageViewCategory, imageViewSelected and textViewCategoryName in that order
 * and throws a NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.R;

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

    /**
     * Example: a root containing only textViewCategoryName fails at the first lookup, and the
     * message names imageViewCategory.
     */
    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.imageViewCategory;
            ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCategory == null) {
                break missingId;
            }

            id = R.id.imageViewSelected;
            ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelected == null) {
                break missingId;
            }

            id = R.id.textViewCategoryName;
            TextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCategoryName == null) {
                break missingId;
            }

            // The MaterialCardView cast is applied to the root that was passed in; all children
            // had to be found first.
            return new ItemCategoryBinding((MaterialCardView) rootView, imageViewCategory,
                    imageViewSelected, textViewCategoryName);
        }
        // The id that broke the block is still in id, so the reported name is exactly the missing
        // child.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
