/*
 * Binds the dialog_error layout: a ConstraintLayout root with a close ImageButton, an icon, header
 * and message text views, and a retry button. Both inflate overloads end in bind, which checks six
 * ids in order, including one named layout. It throws NullPointerException with the resource name
 * of the first view it cannot find, and otherwise builds the binding from the found views.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final AppCompatImageView errorIconIv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final AppCompatButton retryBtn;

    /**
     * Parameter order follows bind's lookups, with the root first.
     */
    public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn, @NonNull AppCompatImageView errorIconIv,
                              @NonNull TextView errorTv, @NonNull TextView headerTv, @NonNull AppCompatButton retryBtn,
                              @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.errorIconIv = errorIconIv;
        this.errorTv = errorTv;
        this.headerTv = headerTv;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach.
     */
    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root itself, which bind needs; parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        // True with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Six lookups in sequence; for example, if headerTv is missing, closeBtn, errorIconIv and
        // errorTv were found, id holds R.id.headerTv, and retryBtn and layout are never searched.
        missingId: {
            id = R.id.closeBtn;
            // The lookup result is cast to ImageButton; a view of another class under this id
            // throws ClassCastException.
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.errorIconIv;
            AppCompatImageView errorIconIv = ViewBindings.findChildViewById(rootView, id);
            if (errorIconIv == null) {
                break missingId;
            }

            id = R.id.errorTv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.headerTv;
            TextView headerTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }

            id = R.id.retryBtn;
            AppCompatButton retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The root cast happens only after all six children are found.
            return new DialogErrorBinding((ConstraintLayout) rootView, closeBtn, errorIconIv,
                    errorTv, headerTv, retryBtn, layout);
        }
        // Reached only via a break, so id always names a missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
