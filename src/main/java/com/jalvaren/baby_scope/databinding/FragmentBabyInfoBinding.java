package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBabyInfoBinding implements ViewBinding {
  /**
   * rootView is a ScrollView, and getRoot returns it as View. A ScrollView takes a single direct
   * child.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextInputLayout genderTil;

  @NonNull
  public final TextView genderTv2;

  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final RadioButton manRb;

  @NonNull
  public final RadioButton mwomanRb;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final SwitchMaterial notBornYetSwitch;

  @NonNull
  public final TextView notBornYetTv;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  /**
   * toolbar is a ToolbarInfoBinding, not the ToolbarSettingsBinding used by
   * FragmentBabyDataBinding, so helpers written for one toolbar binding do not accept the other.
   */
  @NonNull
  public final ToolbarInfoBinding toolbar;

  /**
   * There are eighteen positional arguments with repeated types: three TextInputEditTexts, four
   * TextInputLayouts, two RadioButtons and two TextViews. A misplaced one compiles and binds the
   * wrong widget.
   */
  public FragmentBabyInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView calendarIv,
      @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil,
      @NonNull RadioGroup genderRg, @NonNull TextInputLayout genderTil, @NonNull TextView genderTv2,
      @NonNull ItemDatePickerBinding itemDatePicker, @NonNull RadioButton manRb,
      @NonNull RadioButton mwomanRb, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull AppCompatButton nextBtn,
      @NonNull SwitchMaterial notBornYetSwitch, @NonNull TextView notBornYetTv,
      @NonNull TextInputEditText surnameEt, @NonNull TextInputLayout surnameTil,
      @NonNull ToolbarInfoBinding toolbar) {
    this.rootView = rootView;
    this.calendarIv = calendarIv;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthTil = dateOfBirthTil;
    this.genderRg = genderRg;
    this.genderTil = genderTil;
    this.genderTv2 = genderTv2;
    this.itemDatePicker = itemDatePicker;
    this.manRb = manRb;
    this.mwomanRb = mwomanRb;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.nextBtn = nextBtn;
    this.notBornYetSwitch = notBornYetSwitch;
    this.notBornYetTv = notBornYetTv;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
