package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the splash screen's two images under a ConstraintLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView part1;

    @NonNull
    public final ImageView part2;

    /**
     * part1 and part2 are assigned in argument order, so swapping the arguments swaps the images.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView part1, @NonNull ImageView part2) {
        this.rootView = rootView;
        this.part1 = part1;
        this.part2 = part2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
