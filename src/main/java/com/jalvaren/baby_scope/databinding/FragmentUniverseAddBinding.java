/*
 * Binds two EditText fields, a back image, a save button and an included progress layout inside a
 * NestedScrollView root. bind resolves them by id in order and wraps the included layout in
 * ProgressBarBinding as soon as it is found. It throws a NullPointerException naming the first
 * missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentUniverseAddBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as EditText, so the view at this id must be an EditText or one of its subclasses.
   * Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final EditText descriptionTv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final EditText titleTv;

  /**
   * Stores its arguments without checks. descriptionTv and titleTv are both EditText, so swapping
   * them compiles but binds the fields the wrong way round.
   */
  public FragmentUniverseAddBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtn, @NonNull EditText descriptionTv,
      @NonNull ProgressBarBinding progressBar, @NonNull AppCompatButton saveBtn,
      @NonNull EditText titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descriptionTv = descriptionTv;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUniverseAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      EditText descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout is wrapped before saveBtn and titleTv are looked up. An exception from
      // ProgressBarBinding.bind therefore stops the method before those checks.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      EditText titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException for any other root type.
      return new FragmentUniverseAddBinding((NestedScrollView) rootView, backBtn, descriptionTv,
          binding_progressBar, saveBtn, titleTv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
