/*
 * Binds the views of a date-entry screen with a ScrollView root: two input layouts with their edit
 * texts, a nested date-picker binding, a next button and a back image. bind resolves each child by
 * id in a fixed order inside a labeled block. It builds the nested ItemDatePickerBinding from the
 * included view and only then casts the root and calls the constructor. Any null lookup jumps to
 * one throw that names the absent id. There is no inflate here, so callers inflate the layout
 * themselves and pass its root to bind.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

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
     * A binding object built over the included picker layout, not a view; the picker's own
     * children are reached through it.
     */
    @NonNull
    public final ItemDatePickerBinding itemDatePicker;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final ImageView tbInfoBackBtn;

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

    /**
     * Works on an already-inflated hierarchy and creates or attaches nothing; rootView must be the
     * layout's ScrollView root.
     */
    @NonNull
    public static FragmentCompabilityInputBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so when a break leaves this block it holds the id
        // that failed. For example, if both input layouts are found but dateFatherOfBirthEt is
        // null, id equals R.id.dateFatherOfBirthEt and the exception names that entry.
        missingId: {
            id = R.id.dateBirthFatherTil;
            TextInputLayout dateBirthFatherTil = ViewBindings.findChildViewById(rootView, id);
            if (dateBirthFatherTil == null) {
                break missingId;
            }

            id = R.id.dateBirthMotherTil;
            TextInputLayout dateBirthMotherTil = ViewBindings.findChildViewById(rootView, id);
            if (dateBirthMotherTil == null) {
                break missingId;
            }

            id = R.id.dateFatherOfBirthEt;
            TextInputEditText dateFatherOfBirthEt = ViewBindings.findChildViewById(rootView, id);
            if (dateFatherOfBirthEt == null) {
                break missingId;
            }

            id = R.id.dateMotherOfBirthEt;
            TextInputEditText dateMotherOfBirthEt = ViewBindings.findChildViewById(rootView, id);
            if (dateMotherOfBirthEt == null) {
                break missingId;
            }

            id = R.id.itemDatePicker;
            View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (itemDatePicker == null) {
                break missingId;
            }
            // The nested bind runs only after the included root is known to be non-null. Anything
            // it throws propagates from here unchanged and never reaches the missing-id message
            // below.
            ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

            id = R.id.nextBtn;
            AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.tbInfoBackBtn;
            ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tbInfoBackBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, even when every
            // child was found.
            return new FragmentCompabilityInputBinding((ScrollView) rootView, dateBirthFatherTil,
                    dateBirthMotherTil, dateFatherOfBirthEt, dateMotherOfBirthEt,
                    binding_itemDatePicker, nextBtn, tbInfoBackBtn);
        }
        // Reached only through a break, because the successful path returns inside the labeled
        // block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
