/*
 * Binds the fragment_parents_input layout, whose root is a ScrollView. inflate builds the tree and
 * passes it to bind, which finds ImageViews, ShadowLayout containers, TextViews, an included date
 * picker layout, a button, and a Material text field with its input layout, all by id. The first
 * id not found causes a NullPointerException naming it. Otherwise the views and the date picker's
 * own binding go through the constructor into public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentParentsInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView dateBirthFatherIv;

  /**
   * Typed as ShadowLayout despite the Til suffix; bind looks it up under the same type.
   */
  @NonNull
  public final ShadowLayout dateBirthFatherTil;

  @NonNull
  public final ImageView dateBirthMotherIv;

  @NonNull
  public final ShadowLayout dateBirthMotherTil;

  /**
   * Declared as TextView despite the Et suffix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView dateFatherOfBirthEt;

  @NonNull
  public final TextView dateMotherOfBirthEt;

  /**
   * Binding of the included date picker layout, created by ItemDatePickerBinding.bind inside bind.
   */
  @NonNull
  public final ItemDatePickerBinding itemDatePicker;

  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * patronymicEt and patronymicTil are looked up separately by their own ids; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText patronymicEt;

  @NonNull
  public final TextInputLayout patronymicTil;

  @NonNull
  public final ImageView tbInfoBackBtn;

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

  /**
   * Passes parent to the inflater for layout params but never lets it attach; addView below does
   * that when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentParentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parents_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentsInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so breaking out leaves the failing id for the message.
    missingId: {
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

      id = R.id.itemDatePicker;
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // Wrapping happens immediately, before nextBtn and the patronymic views are checked.
      ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.patronymicEt;
      TextInputEditText patronymicEt = ViewBindings.findChildViewById(rootView, id);
      if (patronymicEt == null) {
        break missingId;
      }

      id = R.id.patronymicTil;
      TextInputLayout patronymicTil = ViewBindings.findChildViewById(rootView, id);
      if (patronymicTil == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      // The root is cast to ScrollView here; a root of another type fails with ClassCastException
      // after all child checks pass.
      return new FragmentParentsInputBinding((ScrollView) rootView, dateBirthFatherIv,
          dateBirthFatherTil, dateBirthMotherIv, dateBirthMotherTil, dateFatherOfBirthEt,
          dateMotherOfBirthEt, binding_itemDatePicker, nextBtn, patronymicEt, patronymicTil,
          tbInfoBackBtn);
    }
    // Example: with the date views present but itemDatePicker absent, id equals
    // R.id.itemDatePicker and the message names it.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
