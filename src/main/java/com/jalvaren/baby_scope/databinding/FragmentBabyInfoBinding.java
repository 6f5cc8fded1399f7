/*
 * Binds the ScrollView root of the fragment_baby_info layout to seventeen children. These are
 * name, surname and date-of-birth text inputs, each paired with its TextInputLayout; a calendar
 * image; a gender RadioGroup with manRb and mwomanRb; a gender TextInputLayout and a second gender
 * text view; a date picker sub-binding; a next button; a not-born-yet switch with its label; and
 * an info toolbar sub-binding. inflate inflates the layout, optionally attaches it and calls bind.
 * bind finds the children in alphabetical ID order and builds the binding; the first one missing
 * ends binding with a NullPointerException naming its ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentBabyInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  /**
   * The radio group and the two radio buttons are bound as separate fields; this class does not
   * link them, and which button is checked is read from the views at run time.
   */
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

  /**
   * The field name follows the layout ID R.id.mwomanRb used in bind; renaming that ID in the
   * layout means changing this lookup too.
   */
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
   * Built from ToolbarInfoBinding, unlike the settings-toolbar bindings, so its type differs from
   * the toolbar field in the other fragments' bindings.
   */
  @NonNull
  public final ToolbarInfoBinding toolbar;

  /**
   * Arguments arrive in alphabetical ID order, the same order bind uses; each is stored unchanged
   * with no null check.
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

  @NonNull
  public static FragmentBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind casts
    // to ScrollView; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_baby_info, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the seventeen steps sets id before its lookup, so a null result breaks out with id
    // naming that view, and the return at the end is skipped.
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

      id = R.id.genderRg;
      // The generic lookup is cast to RadioGroup at this assignment, so a different view class
      // under genderRg throws ClassCastException instead of breaking out.
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.genderTil;
      TextInputLayout genderTil = ViewBindings.findChildViewById(rootView, id);
      if (genderTil == null) {
        break missingId;
      }

      id = R.id.genderTv2;
      TextView genderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (genderTv2 == null) {
        break missingId;
      }

      id = R.id.itemDatePicker;
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // Wrapped right after its lookup; any exception from ItemDatePickerBinding.bind leaves bind
      // directly rather than through the missing-ID path.
      ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

      id = R.id.manRb;
      RadioButton manRb = ViewBindings.findChildViewById(rootView, id);
      if (manRb == null) {
        break missingId;
      }

      id = R.id.mwomanRb;
      RadioButton mwomanRb = ViewBindings.findChildViewById(rootView, id);
      if (mwomanRb == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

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

      id = R.id.surnameEt;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surnameTil;
      TextInputLayout surnameTil = ViewBindings.findChildViewById(rootView, id);
      if (surnameTil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The last lookup; ToolbarInfoBinding.bind runs only after all sixteen earlier views are
      // found.
      ToolbarInfoBinding binding_toolbar = ToolbarInfoBinding.bind(toolbar);

      // Requires a ScrollView root; otherwise the cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentBabyInfoBinding((ScrollView) rootView, calendarIv, dateOfBirthEt,
          dateOfBirthTil, genderRg, genderTil, genderTv2, binding_itemDatePicker, manRb, mwomanRb,
          nameEt, nameTil, nextBtn, notBornYetSwitch, notBornYetTv, surnameEt, surnameTil,
          binding_toolbar);
    }
    // Example: if surnameTil is missing, the fifteen lookups before it succeed, id holds
    // R.id.surnameTil, and the exception message ends with its resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
