/*
 * Binds a settings-style form with a ConstraintLayout root. It holds name, surname and birth-date
 * inputs with their layouts, a switch, a save button, and nested bindings for a date picker, a
 * progress bar and a toolbar. Every id used in bind is resolved through the R class imported at
 * the top, not the app's own com.jalvaren.baby_scope.R. bind finds each child in order, wraps the
 * three included views in their bindings, then casts the root and constructs. An absent id stops
 * the search with a NullPointerException naming it.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.evtatia.sdk.auth.R;

public final class FragmentFatherDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final SwitchMaterial noFatherDataSwitch;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  /**
   * A nested binding built from the included toolbar view, not a plain view.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  /**
   * The constructor takes no parameter for the noFatherDataTv text view, which bind still requires
   * to be present in the layout.
   */
  public FragmentFatherDataBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextInputEditText dateOfBirthEt, @NonNull TextInputLayout dateOfBirthTil, @NonNull ItemDatePickerBinding itemDatePicker,
                                    @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
                                    @NonNull SwitchMaterial noFatherDataSwitch, @NonNull ProgressBarBinding progressBar,
                                    @NonNull AppCompatButton saveBtn, @NonNull TextInputEditText surnameEt,
                                    @NonNull TextInputLayout surnameTil, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthTil = dateOfBirthTil;
    this.itemDatePicker = itemDatePicker;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.noFatherDataSwitch = noFatherDataSwitch;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatherDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing one. If nameTil is absent,
    // for instance, the message names R.id.nameTil and the switch is never searched.
    missingId: {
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

      id = R.id.itemDatePicker;
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed present; exceptions from this call
      // propagate unchanged.
      ItemDatePickerBinding itemDatePickerBinding = ItemDatePickerBinding.bind(itemDatePicker);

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

      id = R.id.noFatherDataSwitch;
      SwitchMaterial noFatherDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noFatherDataSwitch == null) {
        break missingId;
      }

      // This lookup is a presence check: bind fails when the layout lacks this id, but the found
      // view is not passed to the constructor.
      id = R.id.noFatherDataTv;
      TextView noFatherDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noFatherDataTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wraps the included progress view before the save button is searched; a throw here ends
      // bind without the missing-id message.
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // This id comes from the imported ru.evtatia.sdk.auth R class rather than a literal. The
      // layout's toolbar must carry that same id value.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is found; the resulting binding becomes the toolbar
      // field.
      ToolbarSettingsBinding toolbarBinding = ToolbarSettingsBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFatherDataBinding((ConstraintLayout) rootView, dateOfBirthEt,
          dateOfBirthTil, itemDatePickerBinding, nameEt, nameTil, noFatherDataSwitch, progressBinding,
          saveBtn, surnameEt, surnameTil, toolbarBinding);
    }
    // Reached only by a break. getResourceName resolves the failing id to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
