package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The root is a ConstraintLayout, unlike the ScrollView in FragmentBabyBirthBinding, although both
 * expose dateOfBirthEt, dateOfBirthTil, itemDatePicker and notBornYetSwitch.
 */
public final class FragmentBabyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  /**
   * Here dateWeddingTitleTv is an AppCompatAutoCompleteTextView, while FragmentAllDataBinding
   * types the same name as AutoCompleteTextView. Code shared between them must use the wider type.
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
   * dateOfBirthTil and genderTil are both TextInputLayout, so swapping them compiles and silently
   * exchanges the two fields.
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

}
