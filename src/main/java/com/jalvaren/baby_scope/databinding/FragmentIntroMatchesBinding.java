/*
 * Finds the close and next controls under a ConstraintLayout root by ID and keeps them in a small
 * binding. bind throws, naming the first absent ID, when either control cannot be found. getRoot
 * returns the root passed in.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentIntroMatchesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton nextBtn;

    public FragmentIntroMatchesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroMatchesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // closeBtn is searched before nextBtn, so a layout missing both reports only closeBtn.
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, and it
            // is reached only after both lookups succeed.
            return new FragmentIntroMatchesBinding((ConstraintLayout) rootView, closeBtn, nextBtn);
        }
        // id still holds the ID of the failed lookup, so this line resolves it to its
        // package:type/entry name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
