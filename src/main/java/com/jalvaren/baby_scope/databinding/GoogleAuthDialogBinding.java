/*
 * Binds a sign-in dialog layout whose RelativeLayout root contains a Google SignInButton and a VK
 * ID OneTap view. inflate builds the view from R.layout.google_auth_dialog and passes it to bind.
 * bind requires authGoogleBtn, constraintLayout and vkAuth in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.jalvaren.baby_scope.R;
import com.vk.id.onetap.xml.OneTap;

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

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is
     * attached nowhere.
     */
    @NonNull
    public static GoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoogleAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflater returns the inflated root itself;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.google_auth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoogleAuthDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.authGoogleBtn;
            SignInButton authGoogleBtn = ViewBindings.findChildViewById(rootView, id);
            if (authGoogleBtn == null) {
                break missingId;
            }

            // The lookup result is cast to RelativeLayout on assignment, so a view with this id of
            // another type throws ClassCastException here.
            id = R.id.constraintLayout;
            RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.vkAuth;
            OneTap vkAuth = ViewBindings.findChildViewById(rootView, id);
            if (vkAuth == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three children are found.
            return new GoogleAuthDialogBinding((RelativeLayout) rootView, authGoogleBtn,
                    constraintLayout, vkAuth);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
