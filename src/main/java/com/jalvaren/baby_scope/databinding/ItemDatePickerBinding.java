/*
 * Binds a date picker panel whose root is a ShadowLayout with accept and cancel buttons, a
 * DatePicker and a title. bind looks up the buttons and the picker, then also requires the title,
 * before returning a binding whose datePickerSl field is the root itself. Any absent child yields
 * a NullPointerException naming it.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class ItemDatePickerBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final DatePicker datePicker;

    /**
     * Refers to the same ShadowLayout as rootView; bind passes the one root for both fields.
     */
    @NonNull
    public final ShadowLayout datePickerSl;

    public ItemDatePickerBinding(@NonNull ShadowLayout rootView,
            @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton cancelButton,
            @NonNull DatePicker datePicker, @NonNull ShadowLayout datePickerSl) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.datePickerSl = datePickerSl;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ids are accept_button and cancel_button with underscores, while the
            // fields are acceptButton and cancelButton.
            id = R.id.accept_button;
            AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            // Taken by casting the root, before the title check, so a root of another type throws
            // ClassCastException even if the title would also be missing.
            ShadowLayout datePickerSl = (ShadowLayout) rootView;

            // Required text view that the binding does not expose
            id = R.id.datePickerTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemDatePickerBinding((ShadowLayout) rootView, acceptButton, cancelButton,
                    datePicker, datePickerSl);
        }
        // The local variable shares the label's name; Java keeps labels and variables apart, so
        // the name is legal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
