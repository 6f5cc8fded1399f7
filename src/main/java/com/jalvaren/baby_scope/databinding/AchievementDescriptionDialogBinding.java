/*
 * Gives typed access to the views of the achievement_description_dialog layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already-inflated root to bind, and both paths end in bind. bind looks up six required
 * children by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. Otherwise it hands every found view to the constructor, and the result keeps nothing
 * beyond those references in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.R;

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

    /**
     * Same object as rootView: bind casts the one layout root and passes it for both fields.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * Returned by getRoot; the cast in bind throws ClassCastException if the layout root is not a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Inflates with a null parent and no attachment, so no parent layout params are generated for
     * the root.
     */
    @NonNull
    public static AchievementDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout root itself, the view bind
        // expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.achievement_description_dialog, parent, false);
        // Attachment is done by hand here; passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementDescriptionDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing; for example, if circleIv is found but closeBtn is not, id holds R.id.closeBtn
        // and dateBirthBabyCv onward are never searched.
        missingId: {
            id = R.id.circleIv;
            AppCompatImageView circleIv = ViewBindings.findChildViewById(rootView, id);
            if (circleIv == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.dateBirthBabyCv;
            MaterialCardView dateBirthBabyCv = ViewBindings.findChildViewById(rootView, id);
            if (dateBirthBabyCv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.iconAchievement;
            AppCompatImageView iconAchievement = ViewBindings.findChildViewById(rootView, id);
            if (iconAchievement == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;

            return new AchievementDescriptionDialogBinding((ConstraintLayout) rootView, circleIv,
                    closeBtn, dateBirthBabyCv, descriptionTv, iconAchievement, root, title);
        }
        // Reached only through a break; getResourceName turns the missing id into its full
        // resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
