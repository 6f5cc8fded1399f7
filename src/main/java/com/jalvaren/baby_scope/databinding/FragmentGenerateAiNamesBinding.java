package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

/**
 * Binding for the AI name request screen. findNameBtn uses the app's own CustomMaterialButton type
 * rather than a stock button.
 */
public final class FragmentGenerateAiNamesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  /**
   * The description text is neither read nor limited in this class.
   */
  @NonNull
  public final EditText etDescriptionInput;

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

  /**
   * There are ten parameters, with MaterialCardView and ImageView each repeated three times. Keep
   * the argument order matching the fields, or views bind to the wrong names.
   */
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
}
