package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once. getRoot returns the ConstraintLayout passed first.
 */
public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * A nested ProgressBarBinding, not a View.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Description fields run 1, 3, 4, 5 and 6. There is no textPayDescription2 in this binding.
   */
  @NonNull
  public final TextView textPayDescription1;

  @NonNull
  public final TextView textPayDescription3;

  @NonNull
  public final TextView textPayDescription4;

  @NonNull
  public final TextView textPayDescription5;

  @NonNull
  public final TextView textPayDescription6;

  /**
   * Five description arguments are positional TextViews. A swapped pair compiles and binds each
   * field to the wrong view.
   */
  public FragmentPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull AppCompatButton fasterBtn, @NonNull RecyclerView pricesRecycler,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textPayDescription1,
      @NonNull TextView textPayDescription3, @NonNull TextView textPayDescription4,
      @NonNull TextView textPayDescription5, @NonNull TextView textPayDescription6) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fasterBtn = fasterBtn;
    this.pricesRecycler = pricesRecycler;
    this.progressBar = progressBar;
    this.textPayDescription1 = textPayDescription1;
    this.textPayDescription3 = textPayDescription3;
    this.textPayDescription4 = textPayDescription4;
    this.textPayDescription5 = textPayDescription5;
    this.textPayDescription6 = textPayDescription6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
