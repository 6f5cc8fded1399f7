/*
 * Binds the ConstraintLayout root of a note-entry layout to a dismiss image button, title and
 * description edit texts, and a save button. bind looks up the four children in ID order, starting
 * with backBtnAddNote, and passes them to the constructor. The constructor stores the
 * backBtnAddNote view in the noteDismissBtn field. No inflate helper is declared, so callers
 * inflate the layout and pass its root to bind.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.baby_scope.R;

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
   * The layout's backBtnAddNote: the button that dismisses the note.
   */
  @NonNull
  public final ImageButton noteDismissBtn;

  /**
   * The button arrives as the second argument but is declared last among the fields; a caller
   * building this directly must pass it right after the root, before the description text.
   */
  public FragmentAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnAddNote, @NonNull EditText descriptionEditText,
      @NonNull MaterialButton saveNoteBtn, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.saveNoteBtn = saveNoteBtn;
    this.titleEditText = titleEditText;
    this.noteDismissBtn = backBtnAddNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first lookup; if the layout lacks backBtnAddNote, the exception names that ID even
      // though the field is called noteDismissBtn.
      id = R.id.backBtnAddNote;
      ImageButton backBtnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAddNote == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.saveNoteBtn;
      MaterialButton saveNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteBtn == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      return new FragmentAddNoteBinding((ConstraintLayout) rootView, backBtnAddNote,
          descriptionEditText, saveNoteBtn, titleEditText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
