/*
 * Binds the ScrollView root of the fragment_baby_birth layout to a calendar image, a date-of-birth
 * text field and its TextInputLayout, a date picker sub-binding, a next button, a not-born-yet
 * switch and a back image. inflate inflates the layout, optionally attaches it and passes the root
 * to bind. bind looks up the seven children in alphabetical ID order, wraps itemDatePicker in
 * ItemDatePickerBinding, and builds the binding. A missing child stops the process with a
 * NullPointerException naming its ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentBabyBirthBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView calendarIv;

  /**
   * The text input and its TextInputLayout are separate fields, each looked up by its own ID.
   */
  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final SwitchMaterial notBornYetSwitch;

  @NonNull
  public final ImageView tbInfoBackBtn;

  /**
   * Stores each argument unchanged; no null checks happen despite the annotations, so direct
   * callers must pass every view.
   */
  public FragmentBabyBirthBinding(@NonNull ScrollView rootView, @NonNull ImageView calendarIv,
      @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil,
      @NonNull ItemDatePickerBinding itemDatePicker, @NonNull AppCompatButton nextBtn,
      @NonNull SwitchMaterial notBornYetSwitch, @NonNull ImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.calendarIv = calendarIv;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthTil = dateOfBirthTil;
    this.itemDatePicker = itemDatePicker;
    this.nextBtn = nextBtn;
    this.notBornYetSwitch = notBornYetSwitch;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the returned view is always this
    // layout's root, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_baby_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup the break skips the return, and id keeps the ID of the view that failed.
    missingId: {
      id = R.id.calendarIv;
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
      // The date picker view is handed to ItemDatePickerBinding.bind at once; an exception there
      // bypasses the missing-ID message.
      ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notBornYetSwitch;
      SwitchMaterial notBornYetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notBornYetSwitch == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      // Requires a ScrollView root, else ClassCastException.
      return new FragmentBabyBirthBinding((ScrollView) rootView, calendarIv, dateOfBirthEt,
          dateOfBirthTil, binding_itemDatePicker, nextBtn, notBornYetSwitch, tbInfoBackBtn);
    }
    // For example, when only tbInfoBackBtn is absent, all six earlier lookups pass, id is
    // R.id.tbInfoBackBtn, and the message ends with its resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
