/*
 * Binds an achievement item layout: a ConstraintLayout root with two image views and a name text
 * view. inflate creates it from R.layout.item_achievement, attaches it to parent if asked, and
 * hands it to bind. bind resolves circleIv, iconAchievement and nameAchievementTv in that order
 * and returns a binding only when all three exist.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemAchievementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView circleIv;

    @NonNull
    public final AppCompatImageView iconAchievement;

    @NonNull
    public final TextView nameAchievementTv;

    public ItemAchievementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView circleIv, @NonNull AppCompatImageView iconAchievement,
            @NonNull TextView nameAchievementTv) {
        this.rootView = rootView;
        this.circleIv = circleIv;
        this.iconAchievement = iconAchievement;
        this.nameAchievementTv = nameAchievementTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument inflate exists here, so callers must state attachToParent explicitly.
     * Passing true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attachToRoot stays false so that the
        // inflater returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both image views were missing, the error names circleIv, because it is looked up first
     * and the block exits at the first null.
     */
    @NonNull
    public static ItemAchievementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.circleIv;
            AppCompatImageView circleIv = ViewBindings.findChildViewById(rootView, id);
            if (circleIv == null) {
                break missingId;
            }

            id = R.id.iconAchievement;
            AppCompatImageView iconAchievement = ViewBindings.findChildViewById(rootView, id);
            if (iconAchievement == null) {
                break missingId;
            }

            id = R.id.nameAchievementTv;
            TextView nameAchievementTv = ViewBindings.findChildViewById(rootView, id);
            if (nameAchievementTv == null) {
                break missingId;
            }

            // The root cast follows all lookups, so a layout whose root is not a ConstraintLayout
            // gets ClassCastException instead of the missing-view message.
            return new ItemAchievementBinding((ConstraintLayout) rootView, circleIv, iconAchievement,
                    nameAchievementTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
