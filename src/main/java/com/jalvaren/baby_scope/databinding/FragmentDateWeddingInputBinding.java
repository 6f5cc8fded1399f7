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
 * Same fields, types and constructor order as FragmentCompabilityInputBinding. A change to one
 * class does not carry over to the other.
 */
public final class FragmentDateWeddingInputBinding implements ViewBinding {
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
   * A nested binding, not a view.
   */
  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ImageView tbInfoBackBtn;

  /**
   * Father and mother parameters share types, so the compiler does not check their order. Keep it
   * matching the field names.
   */
  public FragmentDateWeddingInputBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout dateBirthFatherTil, @NonNull TextInputLayout dateBirthMotherTil,
      @NonNull TextInputEditText dateFatherOfBirthEt,
      @NonNull TextInputEditText dateMotherOfBirthEt,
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
