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
 * Binding for a scroll-rooted screen with two date fields and their layouts, a nested date picker
 * binding, a next button and a back image.
 */
public final class FragmentCompabilityInputBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextInputLayout dateBirthFatherTil;

    @NonNull
    public final TextInputLayout dateBirthMotherTil;

    @NonNull
    public final TextInputEditText dateFatherOfBirthEt;

    @NonNull
    public final TextInputEditText dateMotherOfBirthEt;

    /**
     * Holds a nested binding rather than a view.
     */
    @NonNull
    public final ItemDatePickerBinding itemDatePicker;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final ImageView tbInfoBackBtn;

    /**
     * Parameters follow field order. The two TextInputLayout and two TextInputEditText pairs share
     * types, so swapping father and mother still compiles.
     */
    public FragmentCompabilityInputBinding(@NonNull ScrollView rootView,
            @NonNull TextInputLayout dateBirthFatherTil, @NonNull TextInputLayout dateBirthMotherTil,
            @NonNull TextInputEditText dateFatherOfBirthEt, @NonNull TextInputEditText dateMotherOfBirthEt,
            @NonNull ItemDatePickerBinding itemDatePicker, @NonNull AppCompatButton nextBtn,
            @NonNull ImageView tbInfoBackBtn) {
        this.rootView = rootView;
        this.dateBirthFatherTil = dateBirthFatherTil;
        this.dateBirthMotherTil = dateBirthMotherTil;
        this.dateFatherOfBirthEt = dateFatherOfBirthEt;
        this.dateMotherOfBirthEt = dateMotherOfBirthEt;
        this.itemDatePicker = itemDatePicker;
        this.nextBtn = nextBtn;
        this.tbInfoBackBtn = tbInfoBackBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
