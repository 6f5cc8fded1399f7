package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBabyBirthBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * calendarIv and tbInfoBackBtn are both ImageView, so swapping them in the constructor compiles
   * and binds each to the other's view.
   */
  @NonNull
  public final ImageView calendarIv;

  /**
   * dateOfBirthEt holds the text and dateOfBirthTil is a separate TextInputLayout field, so text
   * and layout-level state such as errors are set on different objects.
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

}
