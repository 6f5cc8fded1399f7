package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an affirmation item. cardView is a ConstraintLayout field separate from rootView,
 * and nothing here requires the two to differ.
 */
public final class ItemAffirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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
}
