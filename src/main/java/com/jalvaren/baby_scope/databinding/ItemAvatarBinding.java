package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for an avatar item: a CircleImageView inside a ConstraintLayout root.
 */
public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    public ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarIv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
