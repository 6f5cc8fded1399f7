/*
 * Binds the ScrollView root of the fragment_all_data layout to seventeen children. These are date
 * text views and icons named for baby, mother and father birth dates, the ShadowLayout and card
 * containers around them, an AutoCompleteTextView, a gender input layout, a date picker
 * sub-binding, a next button, a not-born-yet switch with its label, and a back image. inflate
 * inflates the layout, optionally attaches it and calls bind. bind looks each child up in
 * alphabetical ID order, wraps the date picker view in ItemDatePickerBinding, and hands everything
 * to the constructor; the first missing child ends binding with a NullPointerException naming it.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentAllDataBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView calendarBabyIv;

  /**
   * dateBabyBirthCardView is typed ShadowLayout, not a card; the MaterialCardView for the baby
   * date is dateBirthBabyCv below.
   */
  @NonNull
  public final ShadowLayout dateBabyBirthCardView;

  @NonNull
  public final TextView dateBabyOfBirthEt;

  @NonNull
  public final MaterialCardView dateBirthBabyCv;

  @NonNull
  public final ImageView dateBirthFatherIv;

  /**
   * Despite the Til suffix this is a ShadowLayout, not a TextInputLayout, so TextInputLayout
   * methods such as setError are not available on it.
   */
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
   * Typed AutoCompleteTextView; callers set its adapter and text, since nothing in this class
   * fills it.
   */
  @NonNull
  public final AutoCompleteTextView dateWeddingTitleTv;

  @NonNull
  public final TextInputLayout genderTil;

  /**
   * A nested binding built from the view with ID itemDatePicker; its own children are reached
   * through the ItemDatePickerBinding object, not through this class.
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
   * Takes its arguments in the same alphabetical order as bind's lookups and stores them
   * unchanged; nothing here rejects null despite the annotations.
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

  @NonNull
  public static FragmentAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflation time lets bind always receive the layout's own root; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_all_data, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id first, so when any lookup returns null the break carries out the ID of
    // exactly that view, and the steps after it never run.
    missingId: {
      id = R.id.calendarBabyIv;
      ImageView calendarBabyIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarBabyIv == null) {
        break missingId;
      }

      id = R.id.dateBabyBirthCardView;
      // The generic lookup is checked against ShadowLayout at this assignment, so a different view
      // class under this ID throws ClassCastException rather than breaking to missingId.
      ShadowLayout dateBabyBirthCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateBabyBirthCardView == null) {
        break missingId;
      }

      id = R.id.dateBabyOfBirthEt;
      TextView dateBabyOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (dateBabyOfBirthEt == null) {
        break missingId;
      }

      id = R.id.dateBirthBabyCv;
      MaterialCardView dateBirthBabyCv = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthBabyCv == null) {
        break missingId;
      }

      id = R.id.dateBirthFatherIv;
      ImageView dateBirthFatherIv = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthFatherIv == null) {
        break missingId;
      }

      id = R.id.dateBirthFatherTil;
      ShadowLayout dateBirthFatherTil = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthFatherTil == null) {
        break missingId;
      }

      id = R.id.dateBirthMotherIv;
      ImageView dateBirthMotherIv = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthMotherIv == null) {
        break missingId;
      }

      id = R.id.dateBirthMotherTil;
      ShadowLayout dateBirthMotherTil = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthMotherTil == null) {
        break missingId;
      }

      id = R.id.dateFatherOfBirthEt;
      TextView dateFatherOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (dateFatherOfBirthEt == null) {
        break missingId;
      }

      id = R.id.dateMotherOfBirthEt;
      TextView dateMotherOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (dateMotherOfBirthEt == null) {
        break missingId;
      }

      id = R.id.dateWeddingTitleTv;
      AutoCompleteTextView dateWeddingTitleTv = ViewBindings.findChildViewById(rootView, id);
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
      // The date picker view is wrapped as soon as it is found; an exception from
      // ItemDatePickerBinding.bind leaves this method directly, bypassing the missing-ID message.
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

      id = R.id.notBornYetTv;
      TextView notBornYetTv = ViewBindings.findChildViewById(rootView, id);
      if (notBornYetTv == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      // Requires a ScrollView root; otherwise the cast throws ClassCastException even after all
      // seventeen lookups pass.
      return new FragmentAllDataBinding((ScrollView) rootView, calendarBabyIv, dateBabyBirthCardView,
          dateBabyOfBirthEt, dateBirthBabyCv, dateBirthFatherIv, dateBirthFatherTil,
          dateBirthMotherIv, dateBirthMotherTil, dateFatherOfBirthEt, dateMotherOfBirthEt,
          dateWeddingTitleTv, genderTil, binding_itemDatePicker, nextBtn, notBornYetSwitch,
          notBornYetTv, tbInfoBackBtn);
    }
    // Example: if the layout lacked notBornYetTv, id last held R.id.notBornYetTv and the message
    // ends with that view's resource name, id/notBornYetTv.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
