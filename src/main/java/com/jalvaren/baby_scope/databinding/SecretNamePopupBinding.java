/*
 * Binds the secret_name_popup layout, whose root is a ShadowLayout from the shadowlayout library,
 * and exposes its achievement image. The one-argument inflate delegates to the three-argument form
 * with no parent and no attachment; that form inflates, optionally attaches, and passes the root
 * to bind. bind requires both imageAchievement and secretNameContainer to be present.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class SecretNamePopupBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageView imageAchievement;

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

    /**
     * With a null parent, the layout params declared on the root in XML are not applied, so
     * whoever shows this view must provide its size and placement.
     */
    @NonNull
    public static SecretNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecretNamePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches the layout itself. When attachment is requested it is a separate
        // addView, so that bind receives the popup root rather than the parent.
        View root = inflater.inflate(R.layout.secret_name_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecretNamePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.imageAchievement;
            ImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement == null) {
                break missingId;
            }

            id = R.id.secretNameContainer;
            ShadowLayout secretNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (secretNameContainer == null) {
                break missingId;
            }

            return new SecretNamePopupBinding((ShadowLayout) rootView, imageAchievement,
                    secretNameContainer);
        }
        // Example: if secretNameContainer is missing, imageAchievement passes and the search stops
        // at the second lookup, so the message names secretNameContainer.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
