package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Mixes plain views with three nested bindings: itemDatePicker, progressBar and toolbar. Their
 * inner views are reached through those bindings' fields, not through this class.
 */
public final class FragmentMotherDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A separate view from its TextInputLayout dateOfBirthTil. Text goes on this field, while hint
     * and error display belong to the layout.
     */
    @NonNull
    public final TextInputEditText dateOfBirthEt;

    @NonNull
    public final TextInputLayout dateOfBirthTil;

    @NonNull
    public final ItemDatePickerBinding itemDatePicker;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final AppCompatButton saveBtn;

    @NonNull
    public final TextInputEditText surnameEt;

    @NonNull
    public final ToolbarSettingsBinding toolbar;

    public FragmentMotherDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil,
            @NonNull ItemDatePickerBinding itemDatePicker, @NonNull TextInputEditText nameEt,
            @NonNull ProgressBarBinding progressBar, @NonNull AppCompatButton saveBtn,
            @NonNull TextInputEditText surnameEt, @NonNull ToolbarSettingsBinding toolbar) {
        this.rootView = rootView;
        this.dateOfBirthEt = dateOfBirthEt;
        this.dateOfBirthTil = dateOfBirthTil;
        this.itemDatePicker = itemDatePicker;
        this.nameEt = nameEt;
        this.progressBar = progressBar;
        this.saveBtn = saveBtn;
        this.surnameEt = surnameEt;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
