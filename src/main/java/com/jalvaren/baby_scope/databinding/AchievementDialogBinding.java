package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Binds the achievement dialog, whose top view is a ShadowLayout. All fields are final and set
 * once.
 */
public final class AchievementDialogBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageView imageAchievement;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ShadowLayout root;

    /**
     * rootView is what getRoot returns. root is stored separately and getRoot never returns it.
     */
    public AchievementDialogBinding(@NonNull ShadowLayout rootView, @NonNull ImageView imageAchievement,
                                    @NonNull TextView nameTv, @NonNull ShadowLayout root) {
        this.rootView = rootView;
        this.imageAchievement = imageAchievement;
        this.nameTv = nameTv;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
