package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.vk.id.onetap.xml.OneTap;

/**
 * Binding for the sign-in dialog, holding a Google SignInButton and a OneTap view under a
 * RelativeLayout root.
 */
public final class GoogleAuthDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SignInButton authGoogleBtn;

    @NonNull
    public final OneTap vkAuth;

    public GoogleAuthDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull SignInButton authGoogleBtn, @NonNull RelativeLayout constraintLayout,
            @NonNull OneTap vkAuth) {
        this.rootView = rootView;
        this.authGoogleBtn = authGoogleBtn;
        this.vkAuth = vkAuth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
