package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Fields are final and assigned once in the constructor. getRoot returns rootView, not
 * insideConstraintLayout, though both are ConstraintLayouts.
 */
public final class FragmentNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final FloatingActionButton fullProfileBtn;

  @NonNull
  public final ConstraintLayout insideConstraintLayout;

  @NonNull
  public final FloatingActionButton likeButton;

  @NonNull
  public final FloatingActionButton playBtn;

  /**
   * This is a ProgressBarBinding, not a View, so its views are reached through that object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final FloatingActionButton rewindButton;

  @NonNull
  public final FloatingActionButton skipButton;

  @NonNull
  public final TextView title;

  /**
   * Five FloatingActionButton arguments are positional. Swapping two of them compiles silently and
   * binds each field to the other button.
   */
  public FragmentNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull FloatingActionButton fullProfileBtn,
      @NonNull ConstraintLayout insideConstraintLayout, @NonNull FloatingActionButton likeButton,
      @NonNull FloatingActionButton playBtn, @NonNull ProgressBarBinding progressBar,
      @NonNull FloatingActionButton rewindButton, @NonNull FloatingActionButton skipButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.fullProfileBtn = fullProfileBtn;
    this.insideConstraintLayout = insideConstraintLayout;
    this.likeButton = likeButton;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.rewindButton = rewindButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
