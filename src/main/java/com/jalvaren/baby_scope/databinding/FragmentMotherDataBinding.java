/*
 * Binds a form under a ConstraintLayout: name, surname and date-of-birth inputs, a date picker, a
 * save button, a progress view and a toolbar. Three of the fields are nested bindings rather than
 * views. bind finds each of those children as a plain View and passes it to the matching binding
 * class's bind method before moving on. Lookups run in field order, and the first missing ID stops
 * the search with a NullPointerException naming it; otherwise every reference goes to the
 * constructor.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentMotherDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * dateOfBirthEt and dateOfBirthTil are looked up separately under their own IDs; the binding
     * does not relate the edit text to its layout wrapper.
     */
    @NonNull
    public final TextInputEditText dateOfBirthEt;

    @NonNull
    public final TextInputLayout dateOfBirthTil;

    /**
     * This is a nested binding built by ItemDatePickerBinding.bind from the view under
     * R.id.itemDatePicker.
     */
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

    /**
     * This is a nested binding built by ToolbarSettingsBinding.bind from the view under
     * R.id.toolbar.
     */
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

    @NonNull
    public static FragmentMotherDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null from any lookup breaks out with id holding that lookup's ID. Example: if nameEt
        // is absent, the date fields and the date picker binding are already done and the message
        // names nameEt. progressBar, saveBtn, surnameEt and toolbar are never searched.
        missingId: {
            id = R.id.dateOfBirthEt;
            TextInputEditText dateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthEt == null) {
                break missingId;
            }

            id = R.id.dateOfBirthTil;
            TextInputLayout dateOfBirthTil = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthTil == null) {
                break missingId;
            }

            id = R.id.itemDatePicker;
            View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (itemDatePicker == null) {
                break missingId;
            }
            // The nested bind runs inside the sequence, after its own null check and before nameEt
            // is searched.
            ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

            id = R.id.nameEt;
            TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.saveBtn;
            AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.surnameEt;
            TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
            if (surnameEt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

            // The nested bindings, not the raw views, fill the parameter slots for the date
            // picker, the progress bar and the toolbar.
            return new FragmentMotherDataBinding((ConstraintLayout) rootView, dateOfBirthEt,
                    dateOfBirthTil, binding_itemDatePicker, nameEt, binding_progressBar, saveBtn,
                    surnameEt, binding_toolbar);
        }
        // Here id is the failed lookup's ID, and getResourceName gives its package:type/entry name
        // for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
