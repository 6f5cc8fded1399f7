package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the achievement description dialog's views. Every field is final and is set once in the
 * constructor.
 */
public final class AchievementDescriptionDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView circleIv;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final MaterialCardView dateBirthBabyCv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final AppCompatImageView iconAchievement;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * getRoot returns this field. The separate root field is never returned, even though it is
     * also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first argument becomes rootView, which getRoot returns. The later root argument is
     * stored apart from it.
     */
    public AchievementDescriptionDialogBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatImageView circleIv, @NonNull ImageView closeBtn,
                                               @NonNull MaterialCardView dateBirthBabyCv,
                                               @NonNull TextView descriptionTv,
                                               @NonNull AppCompatImageView iconAchievement,
                                               @NonNull ConstraintLayout root, @NonNull TextView title) {
        this.rootView = rootView;
        this.circleIv = circleIv;
        this.closeBtn = closeBtn;
        this.dateBirthBabyCv = dateBirthBabyCv;
        this.descriptionTv = descriptionTv;
        this.iconAchievement = iconAchievement;
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
