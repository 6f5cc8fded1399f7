package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an achievement item: a ConstraintLayout root, two image views and a name label. The
 * constructor stores references without lookup or null checks.
 */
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
}
