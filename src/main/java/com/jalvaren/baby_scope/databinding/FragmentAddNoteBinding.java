package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * rootView is a ConstraintLayout, and getRoot returns it widened to View.
 */
public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final MaterialButton saveNoteBtn;

  @NonNull
  public final EditText titleEditText;

  /**
   * descriptionEditText and titleEditText share a type, so passing them in the wrong order
   * compiles and swaps the two fields.
   */
  public FragmentAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnAddNote, @NonNull EditText descriptionEditText,
      @NonNull MaterialButton saveNoteBtn, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.saveNoteBtn = saveNoteBtn;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
