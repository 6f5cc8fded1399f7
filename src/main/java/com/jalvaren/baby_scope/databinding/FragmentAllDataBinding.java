package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentAllDataBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView calendarBabyIv;

  /**
   * dateBabyBirthCardView, dateBirthFatherTil and dateBirthMotherTil are all ShadowLayout despite
   * their suffixes. Use them as ShadowLayout, not as a card or TextInputLayout.
   */
  @NonNull
  public final ShadowLayout dateBabyBirthCardView;

  /**
   * dateBabyOfBirthEt, dateFatherOfBirthEt and dateMotherOfBirthEt are typed TextView despite the
   * Et suffix, so EditText-only methods are not available on them.
   */
  @NonNull
  public final TextView dateBabyOfBirthEt;

  @NonNull
  public final MaterialCardView dateBirthBabyCv;

  @NonNull
  public final ImageView dateBirthFatherIv;

  @NonNull
  public final ShadowLayout dateBirthFatherTil;

  @NonNull
  public final ImageView dateBirthMotherIv;

  @NonNull
  public final ShadowLayout dateBirthMotherTil;

  @NonNull
  public final TextView dateFatherOfBirthEt;

  @NonNull
  public final TextView dateMotherOfBirthEt;

  /**
   * dateWeddingTitleTv is typed AutoCompleteTextView, a subclass of EditText, not a plain
   * TextView.
   */
  @NonNull
  public final AutoCompleteTextView dateWeddingTitleTv;

  @NonNull
  public final TextInputLayout genderTil;

  /**
   * itemDatePicker is a nested binding, not a view.
   */
  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final SwitchMaterial notBornYetSwitch;

  @NonNull
  public final TextView notBornYetTv;

  @NonNull
  public final ImageView tbInfoBackBtn;

  /**
   * There are eighteen positional arguments with repeated types: four ImageViews, four TextViews
   * and three ShadowLayouts. A misplaced one compiles and binds the wrong widget.
   */
  public FragmentAllDataBinding(@NonNull ScrollView rootView, @NonNull ImageView calendarBabyIv,
      @NonNull ShadowLayout dateBabyBirthCardView, @NonNull TextView dateBabyOfBirthEt,
      @NonNull MaterialCardView dateBirthBabyCv, @NonNull ImageView dateBirthFatherIv,
      @NonNull ShadowLayout dateBirthFatherTil, @NonNull ImageView dateBirthMotherIv,
      @NonNull ShadowLayout dateBirthMotherTil, @NonNull TextView dateFatherOfBirthEt,
      @NonNull TextView dateMotherOfBirthEt, @NonNull AutoCompleteTextView dateWeddingTitleTv,
      @NonNull TextInputLayout genderTil, @NonNull ItemDatePickerBinding itemDatePicker,
      @NonNull AppCompatButton nextBtn, @NonNull SwitchMaterial notBornYetSwitch,
      @NonNull TextView notBornYetTv, @NonNull ImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.calendarBabyIv = calendarBabyIv;
    this.dateBabyBirthCardView = dateBabyBirthCardView;
    this.dateBabyOfBirthEt = dateBabyOfBirthEt;
    this.dateBirthBabyCv = dateBirthBabyCv;
    this.dateBirthFatherIv = dateBirthFatherIv;
    this.dateBirthFatherTil = dateBirthFatherTil;
    this.dateBirthMotherIv = dateBirthMotherIv;
    this.dateBirthMotherTil = dateBirthMotherTil;
    this.dateFatherOfBirthEt = dateFatherOfBirthEt;
    this.dateMotherOfBirthEt = dateMotherOfBirthEt;
    this.dateWeddingTitleTv = dateWeddingTitleTv;
    this.genderTil = genderTil;
    this.itemDatePicker = itemDatePicker;
    this.nextBtn = nextBtn;
    this.notBornYetSwitch = notBornYetSwitch;
    this.notBornYetTv = notBornYetTv;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
