/*
 * Binds a dialog layout rooted in a ConstraintLayout and exposes its close image button. bind
 * requires both closeBtn and popupDialog to be found under the supplied root, checking them in
 * that order, and throws a NullPointerException naming the first missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class UniverseDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeBtn;

    public UniverseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeBtn, @NonNull ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The caller inflates the dialog and passes its root, which must be a ConstraintLayout for the
     * cast at the end to succeed.
     */
    @NonNull
    public static UniverseDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.popupDialog;
            ConstraintLayout popupDialog = ViewBindings.findChildViewById(rootView, id);
            if (popupDialog == null) {
                break missingId;
            }

            return new UniverseDialogBinding((ConstraintLayout) rootView, closeBtn, popupDialog);
        }
        // Example: a layout without popupDialog passes the closeBtn lookup and reports
        // popupDialog.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
