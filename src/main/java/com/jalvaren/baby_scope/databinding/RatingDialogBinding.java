/*
 * Wraps the rating_dialog layout, a RelativeLayout holding an apply button, a review text field
 * and a popupDialog container. inflate builds the layout from resources and delegates to bind.
 * bind looks up apply_btn, reviewEt and popupDialog in that order and constructs the holder only
 * when all three are present.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final EditText reviewEt;

    public RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
            @NonNull EditText reviewEt, @NonNull RelativeLayout popupDialog) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.reviewEt = reviewEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to the inflater only for layout params; with attachToParent true it
     * must be non-null, since addView is then called on it.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout, so binding a view of another type throws
     * ClassCastException once the lookups pass.
     */
    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.apply_btn;
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.reviewEt;
            EditText reviewEt = ViewBindings.findChildViewById(rootView, id);
            if (reviewEt == null) {
                break missingId;
            }

            id = R.id.popupDialog;
            RelativeLayout popupDialog = ViewBindings.findChildViewById(rootView, id);
            if (popupDialog == null) {
                break missingId;
            }

            return new RatingDialogBinding((RelativeLayout) rootView, applyBtn, reviewEt,
                    popupDialog);
        }
        // id names the lookup that failed; for instance, a missing reviewEt yields a message
        // ending in its package:id/reviewEt resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
