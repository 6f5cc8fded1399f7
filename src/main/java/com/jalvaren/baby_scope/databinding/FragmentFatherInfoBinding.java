package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the father info form: a calendar icon, a complete button, date and name fields with
 * their layouts, a privacy text, a nested date picker and a nested toolbar binding.
 */
public final class FragmentFatherInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatImageView calendarIv;

  @NonNull
  public final AppCompatButton completeBtn;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Typed ToolbarInfoBinding, unlike the ToolbarSettingsBinding in FragmentFatherDataBinding, so
   * the two screens' toolbars are not interchangeable.
   */
  @NonNull
  public final ToolbarInfoBinding toolbar;

  public FragmentFatherInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView calendarIv, @NonNull AppCompatButton completeBtn,
      @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil,
      @NonNull ItemDatePickerBinding itemDatePicker, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull TextView privacyPolicyTv,
      @NonNull ToolbarInfoBinding toolbar) {
    this.rootView = rootView;
    this.calendarIv = calendarIv;
    this.completeBtn = completeBtn;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthTil = dateOfBirthTil;
    this.itemDatePicker = itemDatePicker;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.privacyPolicyTv = privacyPolicyTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ScrollView root as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
