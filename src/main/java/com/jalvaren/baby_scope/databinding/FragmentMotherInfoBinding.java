/*
 * Wraps an inflated layout whose root is a ScrollView and keeps typed references to its name and
 * date-of-birth inputs, calendar icon, next button and two nested bindings. bind is the way in: it
 * looks up eight required children by id in a fixed order, stops at the first one absent, and
 * throws a NullPointerException naming that id. Only when all eight are found does it build the
 * object through the constructor, and the final fields then reflect the view tree as it was at
 * bind time.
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

public final class FragmentMotherInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the passed view to ScrollView, so a root of another type
     * fails with ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView calendarIv;

    @NonNull
    public final TextInputEditText dateOfBirthEt;

    @NonNull
    public final TextInputLayout dateOfBirthTil;

    /**
     * This is a nested binding built from the child with id itemDatePicker, not a view, so the
     * date picker's own views are reached through this object.
     */
    @NonNull
    public final ItemDatePickerBinding itemDatePicker;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final TextInputLayout nameTil;

    @NonNull
    public final AppCompatButton nextBtn;

    /**
     * Nested binding built from the child with id toolbar; the raw toolbar view itself is not
     * kept.
     */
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

    @NonNull
    public static FragmentMotherInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup's
        // id, skipping the return so control reaches the throw below.
        missingId: {
            id = R.id.calendarIv;
            // The typed local makes the call check the view's type, so a found view that is not an
            // ImageView throws ClassCastException rather than taking the missing-id path.
            ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
            if (calendarIv == null) {
                break missingId;
            }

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
            // The raw child is passed to the nested binding's bind, and only the resulting binding
            // is stored.
            ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

            id = R.id.nameEt;
            TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.nameTil;
            TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
            if (nameTil == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarInfoBinding binding_toolbar = ToolbarInfoBinding.bind(toolbar);

            // Reached only when all eight lookups returned non-null views.
            return new FragmentMotherInfoBinding((ScrollView) rootView, calendarIv, dateOfBirthEt,
                    dateOfBirthTil, binding_itemDatePicker, nameEt, nameTil, nextBtn,
                    binding_toolbar);
        }
        // id is the first one not found, for example R.id.nameTil if the name and date fields
        // exist but nameTil does not, and getResourceName turns it into package:type/entry text
        // for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
