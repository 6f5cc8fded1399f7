/*
 * Binds the daily_name_achive_dialog layout, a ConstraintLayout with a close image and a button.
 * The three-argument inflate inflates unattached, attaches on request, and passes the root to
 * bind. bind requires subscribyBtn, closeBtn and layout in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DailyNameAchiveDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; cast from the view bind receives.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * The root is the third argument, not the first; bind passes the found views in this same
     * order.
     */
    public DailyNameAchiveDialogBinding(@NonNull AppCompatButton subscribyBtn, @NonNull AppCompatImageView closeBtn,
                                        @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyNameAchiveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation so bind receives the layout root; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.daily_name_achive_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyNameAchiveDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // subscribyBtn is searched first, so with every child absent the message names
        // subscribyBtn.
        missingId: {
            id = R.id.subscribyBtn;
            AppCompatButton subscribyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribyBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // This lookup still gates construction: a layout without this id cannot be bound.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new DailyNameAchiveDialogBinding(subscribyBtn, closeBtn,
                    (ConstraintLayout) rootView, layout);
        }
        // Reached only by a break, after id was set to the missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
