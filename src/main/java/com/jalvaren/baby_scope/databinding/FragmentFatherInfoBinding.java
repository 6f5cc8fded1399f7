/*
 * Binds the fragment_father_info layout under a ScrollView root: a calendar image, a complete
 * button, birth-date and name inputs with their layouts, a privacy text, and nested bindings for a
 * date picker and a toolbar. inflate inflates the layout and hands the root to bind. bind resolves
 * the children in a fixed order and throws naming the first absent id. It then wraps the included
 * views in their own bindings and constructs the instance.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvaren.baby_scope.R;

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
   * A binding built over the included toolbar layout; the toolbar's children are reached through
   * it.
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so callers always choose the parent and the attach
   * flag.
   */
  @NonNull
  public static FragmentFatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params and the view is
    // added below when requested. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_father_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatherInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the current lookup, so a break carries the failing id. For example, if calendarIv
    // and completeBtn exist but dateOfBirthEt does not, the exception names R.id.dateOfBirthEt.
    missingId: {
      id = R.id.calendarIv;
      AppCompatImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      AppCompatButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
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

      id = R.id.itemDatePicker;
      View itemDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePicker == null) {
        break missingId;
      }
      // Runs only after the included picker view is found; its exceptions propagate directly out
      // of bind.
      ItemDatePickerBinding binding_itemDatePicker = ItemDatePickerBinding.bind(itemDatePicker);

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

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its binding is built only after every other child has
      // been confirmed.
      ToolbarInfoBinding binding_toolbar = ToolbarInfoBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentFatherInfoBinding((ScrollView) rootView, calendarIv, completeBtn,
          dateOfBirthEt, dateOfBirthTil, binding_itemDatePicker, nameEt, nameTil, privacyPolicyTv,
          binding_toolbar);
    }
    // Reached only through a break, with id still at the lookup that returned null.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
