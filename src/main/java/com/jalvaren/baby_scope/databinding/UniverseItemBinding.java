package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UniverseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView titleUniverseTv;

    /**
     * dateTv comes before titleUniverseTv. Both are TextViews, so a swapped call compiles
     * silently.
     */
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
}
