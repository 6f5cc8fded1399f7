package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the default dialog item: a promo-code EditText and an apply button under a
 * ConstraintLayout root.
 */
public final class ItemDialogDefaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton applyBtn;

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
}
