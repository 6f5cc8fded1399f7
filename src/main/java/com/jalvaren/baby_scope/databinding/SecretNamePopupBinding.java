package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * The root is a ShadowLayout, and getRoot returns it typed as a plain View.
 */
public final class SecretNamePopupBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageView imageAchievement;

    /**
     * Stores the root and the achievement image as given, without null checks.
     */
    public SecretNamePopupBinding(@NonNull ShadowLayout rootView,
            @NonNull ImageView imageAchievement, @NonNull ShadowLayout secretNameContainer) {
        this.rootView = rootView;
        this.imageAchievement = imageAchievement;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
