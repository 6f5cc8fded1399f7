/*
 * Binds a screen under a ScrollView root that holds three MaterialCardViews, an EditText, a
 * CustomMaterialButton from this app's own ui package, and four ImageViews. bind finds all nine
 * children by ID in declaration order and builds the binding only when every one exists; the first
 * one missing aborts with a NullPointerException carrying its resource name. The object only holds
 * the views, and listeners and state are set by whoever uses the fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.R;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

public final class FragmentGenerateAiNamesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final EditText etDescriptionInput;

  /**
   * Typed as the app's CustomMaterialButton, so the lookup's assignment casts to that class; a
   * plain button under this ID would throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CustomMaterialButton findNameBtn;

  @NonNull
  public final ImageView manRb;

  @NonNull
  public final ImageView manRb2;

  @NonNull
  public final ImageView manRb3;

  @NonNull
  public final ImageView tbInfoBackBtn;

  public FragmentGenerateAiNamesBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull EditText etDescriptionInput,
      @NonNull CustomMaterialButton findNameBtn, @NonNull ImageView manRb,
      @NonNull ImageView manRb2, @NonNull ImageView manRb3, @NonNull ImageView tbInfoBackBtn) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.etDescriptionInput = etDescriptionInput;
    this.findNameBtn = findNameBtn;
    this.manRb = manRb;
    this.manRb2 = manRb2;
    this.manRb3 = manRb3;
    this.tbInfoBackBtn = tbInfoBackBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateAiNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, and a null breaks out with id on that child. If the three
    // cards and etDescriptionInput resolve but findNameBtn does not, the message names findNameBtn
    // and the four ImageView lookups after it are skipped.
    missingId: {
      id = R.id.cardView1;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.etDescriptionInput;
      EditText etDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionInput == null) {
        break missingId;
      }

      id = R.id.findNameBtn;
      CustomMaterialButton findNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (findNameBtn == null) {
        break missingId;
      }

      id = R.id.manRb;
      ImageView manRb = ViewBindings.findChildViewById(rootView, id);
      if (manRb == null) {
        break missingId;
      }

      id = R.id.manRb2;
      ImageView manRb2 = ViewBindings.findChildViewById(rootView, id);
      if (manRb2 == null) {
        break missingId;
      }

      id = R.id.manRb3;
      ImageView manRb3 = ViewBindings.findChildViewById(rootView, id);
      if (manRb3 == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      // Built only after all nine children resolve; casting the root to ScrollView throws
      // ClassCastException for any other root type.
      return new FragmentGenerateAiNamesBinding((ScrollView) rootView, cardView1, cardView2,
          cardView3, etDescriptionInput, findNameBtn, manRb, manRb2, manRb3, tbInfoBackBtn);
    }
    // Only a break gets here, so id is the first missing child's ID, and its full resource name
    // goes into the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
