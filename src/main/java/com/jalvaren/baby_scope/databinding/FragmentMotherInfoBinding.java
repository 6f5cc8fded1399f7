package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the mother-info screen's views. getRoot returns the ScrollView, so attaching that one view
 * attaches the whole screen.
 */
public final class FragmentMotherInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView calendarIv;

    @NonNull
    public final TextInputEditText dateOfBirthEt;

    @NonNull
    public final TextInputLayout dateOfBirthTil;

    /**
     * Nested binding for an included layout. Its views are reached through this object, not
     * through fields here.
     */
    @NonNull
    public final ItemDatePickerBinding itemDatePicker;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final TextInputLayout nameTil;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final ToolbarInfoBinding toolbar;

    public FragmentMotherInfoBinding(@NonNull ScrollView rootView,
            @NonNull ImageView calendarIv, @NonNull TextInputEditText dateOfBirthEt,
            @NonNull TextInputLayout dateOfBirthTil, @NonNull ItemDatePickerBinding itemDatePicker,
            @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
            @NonNull AppCompatButton nextBtn, @NonNull ToolbarInfoBinding toolbar) {
        this.rootView = rootView;
        this.calendarIv = calendarIv;
        this.dateOfBirthEt = dateOfBirthEt;
        this.dateOfBirthTil = dateOfBirthTil;
        this.itemDatePicker = itemDatePicker;
        this.nameEt = nameEt;
        this.nameTil = nameTil;
        this.nextBtn = nextBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
