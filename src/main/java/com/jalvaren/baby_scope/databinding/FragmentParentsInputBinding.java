package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * The root is a ScrollView, and getRoot returns it. Fields are final and set once in the
 * constructor.
 */
public final class FragmentParentsInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView dateBirthFatherIv;

  /**
   * Despite the Til suffix, this is a ShadowLayout, not a TextInputLayout. Only patronymicTil is a
   * TextInputLayout.
   */
  @NonNull
  public final ShadowLayout dateBirthFatherTil;

  @NonNull
  public final ImageView dateBirthMotherIv;

  @NonNull
  public final ShadowLayout dateBirthMotherTil;

  /**
   * Despite the Et suffix, this is a TextView, not an EditText.
   */
  @NonNull
  public final TextView dateFatherOfBirthEt;

  @NonNull
  public final TextView dateMotherOfBirthEt;

  /**
   * A nested ItemDatePickerBinding, not a View, so its views are reached through that binding.
   */
  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextInputEditText patronymicEt;

  @NonNull
  public final TextInputLayout patronymicTil;

  @NonNull
  public final ImageView tbInfoBackBtn;

  /**
   * Father and mother arguments come in same-typed pairs. Swapping a pair compiles and binds each
   * field to the other parent's view.
   */
  public FragmentParentsInputBinding(@NonNull ScrollView rootView,
      @NonNull ImageView dateBirthFatherIv, @NonNull ShadowLayout dateBirthFatherTil,
      @NonNull ImageView dateBirthMotherIv, @NonNull ShadowLayout dateBirthMotherTil,
      @NonNull TextView dateFatherOfBirthEt, @NonNull TextView dateMotherOfBirthEt,
      @NonNull ItemDatePickerBinding itemDatePicker, @NonNull AppCompatButton nextBtn,
      @NonNull TextInputEditText patronymicEt, @NonNull TextInputLayout patronymicTil,
      @NonNull ImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.dateBirthFatherIv = dateBirthFatherIv;
    this.dateBirthFatherTil = dateBirthFatherTil;
    this.dateBirthMotherIv = dateBirthMotherIv;
    this.dateBirthMotherTil = dateBirthMotherTil;
    this.dateFatherOfBirthEt = dateFatherOfBirthEt;
    this.dateMotherOfBirthEt = dateMotherOfBirthEt;
    this.itemDatePicker = itemDatePicker;
    this.nextBtn = nextBtn;
    this.patronymicEt = patronymicEt;
    this.patronymicTil = patronymicTil;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
