package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and set exactly once by the
 * constructor, so each inflation needs its own binding.
 */
public final class FragmentNameDestinyBinding implements ViewBinding {
  /**
   * The scroll container is the outermost view and is what getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Despite the Tv suffix, this is a RoundCornerProgressBar, not a TextView.
   */
  @NonNull
  public final RoundCornerProgressBar creationProgressBarTv;

  @NonNull
  public final TextView creationValueTv;

  @NonNull
  public final TextView elementValueTv;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final RoundCornerProgressBar healthProgressBar;

  @NonNull
  public final TextView healthValueTv;

  @NonNull
  public final TextView luckNumberValueTv;

  @NonNull
  public final RoundCornerProgressBar luckProgressBar;

  @NonNull
  public final TextView luckValueTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personalityValueTv;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final RoundCornerProgressBar successProgressBar;

  @NonNull
  public final TextView successValueTv;

  @NonNull
  public final RoundCornerProgressBar talentProgressBar;

  @NonNull
  public final TextView talentValueTv;

  @NonNull
  public final TextView talismanColorValueTv;

  @NonNull
  public final TextView talismanValueTv;

  @NonNull
  public final TextView temperamentValueTv;

  @NonNull
  public final RecyclerView titleDescriptionRv;

  @NonNull
  public final RoundCornerProgressBar willpowerProgressBar;

  @NonNull
  public final TextView willpowerValueTv;

  /**
   * All 25 arguments are positional and 14 of them are TextViews. Swapping two of the same type
   * still compiles but binds each field to the wrong view.
   */
  public FragmentNameDestinyBinding(@NonNull NestedScrollView rootView, @NonNull ShadowLayout card,
      @NonNull ImageView closeBtn, @NonNull RoundCornerProgressBar creationProgressBarTv,
      @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
      @NonNull TextView fullnameTv, @NonNull RoundCornerProgressBar healthProgressBar,
      @NonNull TextView healthValueTv, @NonNull TextView luckNumberValueTv,
      @NonNull RoundCornerProgressBar luckProgressBar, @NonNull TextView luckValueTv,
      @NonNull TextView nameTv, @NonNull TextView personalityValueTv, @NonNull ImageView separator,
      @NonNull RoundCornerProgressBar successProgressBar, @NonNull TextView successValueTv,
      @NonNull RoundCornerProgressBar talentProgressBar, @NonNull TextView talentValueTv,
      @NonNull TextView talismanColorValueTv, @NonNull TextView talismanValueTv,
      @NonNull TextView temperamentValueTv, @NonNull RecyclerView titleDescriptionRv,
      @NonNull RoundCornerProgressBar willpowerProgressBar, @NonNull TextView willpowerValueTv) {
    // The NonNull marks are not checked at run time. A null argument is stored as is and fails
    // only when the field is first used.
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.creationProgressBarTv = creationProgressBarTv;
    this.creationValueTv = creationValueTv;
    this.elementValueTv = elementValueTv;
    this.fullnameTv = fullnameTv;
    this.healthProgressBar = healthProgressBar;
    this.healthValueTv = healthValueTv;
    this.luckNumberValueTv = luckNumberValueTv;
    this.luckProgressBar = luckProgressBar;
    this.luckValueTv = luckValueTv;
    this.nameTv = nameTv;
    this.personalityValueTv = personalityValueTv;
    this.separator = separator;
    this.successProgressBar = successProgressBar;
    this.successValueTv = successValueTv;
    this.talentProgressBar = talentProgressBar;
    this.talentValueTv = talentValueTv;
    this.talismanColorValueTv = talismanColorValueTv;
    this.talismanValueTv = talismanValueTv;
    this.temperamentValueTv = temperamentValueTv;
    this.titleDescriptionRv = titleDescriptionRv;
    this.willpowerProgressBar = willpowerProgressBar;
    this.willpowerValueTv = willpowerValueTv;
  }

  /**
   * Returns the same root on every call, never a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
