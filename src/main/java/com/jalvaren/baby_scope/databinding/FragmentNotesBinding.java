/*
 * Binds a layout whose ConstraintLayout root holds a CustomMaterialButton, a CardView, an
 * ImageView, two TextViews, a FloatingActionButton, an inner ConstraintLayout, an included
 * progress bar layout, an EditText, a RecyclerView and a LinearLayout. bind searches for them by
 * id in that order. The first absent id stops the search and is reported in a
 * NullPointerException. Otherwise the views, with the progress bar wrapped in its own binding, go
 * to the constructor and stay in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvaren.baby_scope.R;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * CustomMaterialButton is this app's own button class; bind looks it up under that type, so the
   * view with this id must be that class or a subclass.
   */
  @NonNull
  public final CustomMaterialButton askQuestionBtn;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FloatingActionButton fabAddNote;

  @NonNull
  public final TextView genderTv;

  /**
   * A second ConstraintLayout nested in the root, distinct from rootView; both are non-null after
   * bind.
   */
  @NonNull
  public final ConstraintLayout notesContainer;

  /**
   * The included progress bar layout's binding, created in bind from the view under
   * R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final EditText questionEt;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final LinearLayout startCard;

  public FragmentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton askQuestionBtn, @NonNull CardView cardContainer,
      @NonNull ImageView closeButton, @NonNull TextView dateTv,
      @NonNull FloatingActionButton fabAddNote, @NonNull TextView genderTv,
      @NonNull ConstraintLayout notesContainer, @NonNull ProgressBarBinding progressBar,
      @NonNull EditText questionEt, @NonNull RecyclerView rvNotes, @NonNull LinearLayout startCard) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.cardContainer = cardContainer;
    this.closeButton = closeButton;
    this.dateTv = dateTv;
    this.fabAddNote = fabAddNote;
    this.genderTv = genderTv;
    this.notesContainer = notesContainer;
    this.progressBar = progressBar;
    this.questionEt = questionEt;
    this.rvNotes = rvNotes;
    this.startCard = startCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * This class offers only bind, so the caller inflates the layout and passes its root here.
   */
  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order below; id is set before each one, so a break leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.askQuestionBtn;
      CustomMaterialButton askQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.fabAddNote;
      FloatingActionButton fabAddNote = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNote == null) {
        break missingId;
      }

      id = R.id.genderTv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped now, before questionEt, rvNotes and startCard are checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.questionEt;
      EditText questionEt = ViewBindings.findChildViewById(rootView, id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.startCard;
      LinearLayout startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      // The ProgressBarBinding goes in place of the found view; the ConstraintLayout cast applies
      // to rootView only.
      return new FragmentNotesBinding((ConstraintLayout) rootView, askQuestionBtn, cardContainer,
          closeButton, dateTv, fabAddNote, genderTv, notesContainer, binding_progressBar, questionEt,
          rvNotes, startCard);
    }
    // Example: if everything through questionEt is present but rvNotes is absent, id equals
    // R.id.rvNotes, startCard is never searched, and the message names rvNotes.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
