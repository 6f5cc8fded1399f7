/*
 * Binds the dialog_feedback_send layout, a ConstraintLayout root with one AppCompatButton. Only
 * the three-argument inflate exists; it inflates unattached, attaches on request and calls bind.
 * bind requires retryBtn and then layout, and throws NullPointerException naming whichever is
 * missing first.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogFeedbackSendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton retryBtn;

    /**
     * Root comes first, then the views in bind's lookup order.
     */
    public DialogFeedbackSendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton retryBtn,
                                     @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.dialog_feedback_send, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If retryBtn is found but layout is not, id ends as R.id.layout and the message names it.
        missingId: {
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

            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogFeedbackSendBinding((ConstraintLayout) rootView, retryBtn, layout);
        }
        // Resolves the missing id to its resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
