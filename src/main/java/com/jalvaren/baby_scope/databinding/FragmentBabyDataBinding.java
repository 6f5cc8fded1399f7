/*
 * Binds the ConstraintLayout root of the fragment_baby_data layout to a date-of-birth text field
 * and its TextInputLayout, an AppCompatAutoCompleteTextView, a gender TextInputLayout, a
 * not-born-yet switch and a save button. It also holds three nested bindings: a date picker, a
 * progress bar and a settings toolbar. inflate inflates the layout, optionally attaches it and
 * calls bind. bind looks up the nine children in alphabetical ID order, wrapping each nested view
 * in its binding type right after its lookup, then builds the result; the first missing child ends
 * binding with a NullPointerException naming its ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentBabyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  /**
   * Typed as AppCompatAutoCompleteTextView here, whereas the field of the same name in the
   * all-data binding is a plain AutoCompleteTextView.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView dateWeddingTitleTv;

  @NonNull
  public final TextInputLayout genderTil;

  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final SwitchMaterial notBornYetSwitch;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  /**
   * Argument order matches bind's lookup order; the fields are public final and set only here.
   */
  public FragmentBabyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil,
      @NonNull AppCompatAutoCompleteTextView dateWeddingTitleTv, @NonNull TextInputLayout genderTil,
      @NonNull ItemDatePickerBinding itemDatePicker, @NonNull SwitchMaterial notBornYetSwitch,
      @NonNull ProgressBarBinding progressBar, @NonNull AppCompatButton saveBtn,
      @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthTil = dateOfBirthTil;
    this.dateWeddingTitleTv = dateWeddingTitleTv;
    this.genderTil = genderTil;
    this.itemDatePicker = itemDatePicker;
    this.notBornYetSwitch = notBornYetSwitch;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_baby_data, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first; breaking out leaves id on the failed view and skips the
    // return, so only the throw below runs.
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

      id = R.id.dateWeddingTitleTv;
      AppCompatAutoCompleteTextView dateWeddingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateWeddingTitleTv == null) {
        break missingId;
      }

      id = R.id.genderTil;
      TextInputLayout genderTil = ViewBindings.findChildViewById(rootView, id);
      if (genderTil == null) {
        break missingId;
      }

      id = R.id.itemDatePicker;
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // Nested views are wrapped as they are found, so an exception in ItemDatePickerBinding.bind,
      // ProgressBarBinding.bind or ToolbarSettingsBinding.bind surfaces before later lookups run
      // and is not reported through missingId.
      ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

      id = R.id.notBornYetSwitch;
      SwitchMaterial notBornYetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notBornYetSwitch == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all nine lookups succeed.
      return new FragmentBabyDataBinding((ConstraintLayout) rootView, dateOfBirthEt, dateOfBirthTil,
          dateWeddingTitleTv, genderTil, binding_itemDatePicker, notBornYetSwitch,
          binding_progressBar, saveBtn, binding_toolbar);
    }
    // Example: with saveBtn absent, the seven earlier lookups succeed, id holds R.id.saveBtn, and
    // the message ends with that resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
