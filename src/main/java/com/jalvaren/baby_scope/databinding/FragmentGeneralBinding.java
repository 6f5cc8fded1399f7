package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the general screen. It holds sixteen view references plus the ScrollView root, all
 * final and set once in the constructor.
 */
public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView affirmationsRv;

  @NonNull
  public final ImageButton dailyAffirmationBtn;

  @NonNull
  public final ImageButton dailyNameBtn;

  @NonNull
  public final RelativeLayout dailyNameRl;

  /**
   * generalLayout is an inner ConstraintLayout, separate from the ScrollView rootView, and getRoot
   * never returns it.
   */
  @NonNull
  public final ConstraintLayout generalLayout;

  @NonNull
  public final ImageButton horoscopeFatherBtn;

  @NonNull
  public final ImageButton horoscopeMotherBtn;

  @NonNull
  public final TextView horoscopeTv;

  @NonNull
  public final RecyclerView musicsForBabyInMomRv;

  @NonNull
  public final RecyclerView musicsPregnantMomRv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatImageView settingsBtn;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. Nothing here starts or stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView superstitionsRv;

  @NonNull
  public final ImageButton universeBtn;

  @NonNull
  public final RecyclerView whiteNoiseRv;

  /**
   * There are seventeen parameters, five of them ImageButton and five RecyclerView. A swapped
   * argument of the same type compiles and binds the wrong view, so keep the field order.
   */
  public FragmentGeneralBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView affirmationsRv, @NonNull ImageButton dailyAffirmationBtn,
      @NonNull ImageButton dailyNameBtn, @NonNull RelativeLayout dailyNameRl,
      @NonNull ConstraintLayout generalLayout, @NonNull ImageButton horoscopeFatherBtn,
      @NonNull ImageButton horoscopeMotherBtn, @NonNull TextView horoscopeTv,
      @NonNull RecyclerView musicsForBabyInMomRv, @NonNull RecyclerView musicsPregnantMomRv,
      @NonNull ProgressBarBinding progressBar, @NonNull AppCompatImageView settingsBtn,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView superstitionsRv,
      @NonNull ImageButton universeBtn, @NonNull RecyclerView whiteNoiseRv) {
    this.rootView = rootView;
    this.affirmationsRv = affirmationsRv;
    this.dailyAffirmationBtn = dailyAffirmationBtn;
    this.dailyNameBtn = dailyNameBtn;
    this.dailyNameRl = dailyNameRl;
    this.generalLayout = generalLayout;
    this.horoscopeFatherBtn = horoscopeFatherBtn;
    this.horoscopeMotherBtn = horoscopeMotherBtn;
    this.horoscopeTv = horoscopeTv;
    this.musicsForBabyInMomRv = musicsForBabyInMomRv;
    this.musicsPregnantMomRv = musicsPregnantMomRv;
    this.progressBar = progressBar;
    this.settingsBtn = settingsBtn;
    this.shimmer = shimmer;
    this.superstitionsRv = superstitionsRv;
    this.universeBtn = universeBtn;
    this.whiteNoiseRv = whiteNoiseRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
