package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Affirmation card binding that exposes only its root ShadowLayout.
 */
public final class ItemAffirmationCardBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    /**
     * The root comes last in this argument list, unlike the other bindings here.
     */
    public ItemAffirmationCardBinding(@NonNull ImageView image, @NonNull ImageView starsIv,
            @NonNull TextView title, @NonNull ShadowLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
