/*
 * Wraps the achievement_dialog layout, whose root is a ShadowLayout, exposing an image view and a
 * name text view. Both inflate overloads funnel into bind, which requires imageAchievement and
 * then nameTv below the root and throws NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class AchievementDialogBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageView imageAchievement;

    @NonNull
    public final TextView nameTv;

    /**
     * Refers to the same ShadowLayout as rootView; bind passes the one root for both.
     */
    @NonNull
    public final ShadowLayout root;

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

    @NonNull
    public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.achievement_dialog, parent, false);
        // True with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order decides the reported id: with both views absent, the message names
        // imageAchievement because the search stops at the first miss.
        missingId: {
            id = R.id.imageAchievement;
            ImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // This cast, like the one passed to the constructor, throws ClassCastException if the
            // root is not a ShadowLayout.
            ShadowLayout root = (ShadowLayout) rootView;

            return new AchievementDialogBinding((ShadowLayout) rootView, imageAchievement, nameTv,
                    root);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
