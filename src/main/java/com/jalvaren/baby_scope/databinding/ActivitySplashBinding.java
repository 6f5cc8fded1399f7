/*
 * Binds the activity_splash layout, exposing two ImageView children, part1 and part2, under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * requires both images and otherwise throws NullPointerException carrying the missing view's
 * resource name.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor takes it ahead of the two images.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView part1;

    @NonNull
    public final ImageView part2;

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

    /**
     * Passes a null parent, so the root is never attached.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Manual attach after unattached inflation; needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // part1 is searched first, so when both are absent the message reports part1.
        missingId: {
            id = R.id.part1;
            ImageView part1 = ViewBindings.findChildViewById(rootView, id);
            if (part1 == null) {
                break missingId;
            }

            id = R.id.part2;
            ImageView part2 = ViewBindings.findChildViewById(rootView, id);
            if (part2 == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, part1, part2);
        }
        // Reached only by a break, with id holding the first missing view's id.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
