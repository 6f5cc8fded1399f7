/*
 * Binds a small dialog layout: a ConstraintLayout root with an apply button and an EditText. Only
 * bind is offered. It requires apply_btn and then promocodeEditText, and throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ItemDialogDefaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton applyBtn;

    /**
     * Entered text lives in the EditText and the binding keeps no copy, so read it from this view
     * when applying.
     */
    @NonNull
    public final EditText promocodeEditText;

    public ItemDialogDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton applyBtn, @NonNull EditText promocodeEditText) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.promocodeEditText = promocodeEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogDefaultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The resource id is spelled apply_btn even though the field is applyBtn.
            id = R.id.apply_btn;
            AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.promocodeEditText;
            EditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (promocodeEditText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout once both children exist.
            return new ItemDialogDefaultBinding((ConstraintLayout) rootView, applyBtn,
                    promocodeEditText);
        }
        // Converts the failing id into its resource name so that the error text identifies the
        // view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
