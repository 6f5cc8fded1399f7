package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Binding for a nested-scroll screen with progress bars and value texts, three recycler views, a
 * like checkbox and a nested progress bar binding.
 */
public final class FragmentDailyNameBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed as AppCompatCheckBox, so it carries a checked state as well as click handling.
   */
  @NonNull
  public final AppCompatCheckBox backBtn;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Despite the Tv suffix, this field holds a RoundCornerProgressBar, not a text view.
   */
  @NonNull
  public final RoundCornerProgressBar creationProgressBarTv;

  @NonNull
  public final TextView creationValueTv;

  @NonNull
  public final TextView elementValueTv;

  @NonNull
  public final RoundCornerProgressBar healthProgressBar;

  @NonNull
  public final TextView healthValueTv;

  @NonNull
  public final AppCompatCheckBox likeCb;

  /**
   * This is a TextView, so a number shown here must be turned into text first. Passing an int to
   * setText treats it as a string resource id.
   */
  @NonNull
  public final TextView luckNumberValueTv;

  @NonNull
  public final RoundCornerProgressBar luckProgressBar;

  @NonNull
  public final TextView luckValueTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personalTypeDescTv;

  @NonNull
  public final AppCompatImageView personalTypeIv;

  @NonNull
  public final TextView personalityValueTv;

  /**
   * A nested ProgressBarBinding rather than a view, unlike the RoundCornerProgressBar fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView strengthsRv;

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
  public final TextView titleTypeTv;

  @NonNull
  public final RecyclerView weaksRv;

  @NonNull
  public final RoundCornerProgressBar willpowerProgressBar;

  @NonNull
  public final TextView willpowerValueTv;

  /**
   * Thirty arguments follow rootView in field order. Fifteen are TextView, six are
   * RoundCornerProgressBar and three are RecyclerView, so swapped positions compile and only show
   * up as wrong views at run time.
   */
  public FragmentDailyNameBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox backBtn, @NonNull ShadowLayout card,
      @NonNull AppCompatImageView closeBtn, @NonNull RoundCornerProgressBar creationProgressBarTv,
      @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
      @NonNull RoundCornerProgressBar healthProgressBar, @NonNull TextView healthValueTv,
      @NonNull AppCompatCheckBox likeCb, @NonNull TextView luckNumberValueTv,
      @NonNull RoundCornerProgressBar luckProgressBar, @NonNull TextView luckValueTv,
      @NonNull TextView nameTv, @NonNull TextView personalTypeDescTv,
      @NonNull AppCompatImageView personalTypeIv, @NonNull TextView personalityValueTv,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView strengthsRv,
      @NonNull RoundCornerProgressBar successProgressBar, @NonNull TextView successValueTv,
      @NonNull RoundCornerProgressBar talentProgressBar, @NonNull TextView talentValueTv,
      @NonNull TextView talismanColorValueTv, @NonNull TextView talismanValueTv,
      @NonNull TextView temperamentValueTv, @NonNull RecyclerView titleDescriptionRv,
      @NonNull TextView titleTypeTv, @NonNull RecyclerView weaksRv,
      @NonNull RoundCornerProgressBar willpowerProgressBar, @NonNull TextView willpowerValueTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.card = card;
    this.closeBtn = closeBtn;
    this.creationProgressBarTv = creationProgressBarTv;
    this.creationValueTv = creationValueTv;
    this.elementValueTv = elementValueTv;
    this.healthProgressBar = healthProgressBar;
    this.healthValueTv = healthValueTv;
    this.likeCb = likeCb;
    this.luckNumberValueTv = luckNumberValueTv;
    this.luckProgressBar = luckProgressBar;
    this.luckValueTv = luckValueTv;
    this.nameTv = nameTv;
    this.personalTypeDescTv = personalTypeDescTv;
    this.personalTypeIv = personalTypeIv;
    this.personalityValueTv = personalityValueTv;
    this.progressBar = progressBar;
    this.strengthsRv = strengthsRv;
    this.successProgressBar = successProgressBar;
    this.successValueTv = successValueTv;
    this.talentProgressBar = talentProgressBar;
    this.talentValueTv = talentValueTv;
    this.talismanColorValueTv = talismanColorValueTv;
    this.talismanValueTv = talismanValueTv;
    this.temperamentValueTv = temperamentValueTv;
    this.titleDescriptionRv = titleDescriptionRv;
    this.titleTypeTv = titleTypeTv;
    this.weaksRv = weaksRv;
    this.willpowerProgressBar = willpowerProgressBar;
    this.willpowerValueTv = willpowerValueTv;
  }

  /**
   * Returns the NestedScrollView root widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
