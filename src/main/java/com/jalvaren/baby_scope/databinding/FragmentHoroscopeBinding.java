/*
 * Holds typed references to the views of the horoscope screen so callers can reach them without
 * repeated lookups. The static bind method walks the inflated hierarchy and looks up each required
 * view by resource ID in a fixed order. It stops at the first view it cannot find and throws an
 * exception that names that ID. When every lookup succeeds, it passes the views to the
 * constructor, which stores them in final fields. Those views include a ProgressBarBinding built
 * from the view found under R.id.progress_bar. getRoot hands back the root ConstraintLayout.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvaren.baby_scope.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the
 * hierarchy it was built from; re-inflated views need a new bind call.
 */
public final class FragmentHoroscopeBinding implements ViewBinding {
    /**
     * This is the view passed to bind, kept as a ConstraintLayout. bind casts it only after all
     * child lookups succeed, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView babyIv;

    @NonNull
    public final AppCompatImageView backBtn;

    /**
     * Despite its suffix, this field holds a RoundCornerProgressBar from the round-corner progress
     * bar library, not a TextView. bind looks it up under R.id.creationProgressBarTv.
     */
    @NonNull
    public final RoundCornerProgressBar creationProgressBarTv;

    @NonNull
    public final TextView creationValueTv;

    @NonNull
    public final AppCompatImageView cryBaby;

    @NonNull
    public final TextView dateTodayTv;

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
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final TextView notAvailableTv;

    @NonNull
    public final TextView personalityValueTv;

    /**
     * This is a nested binding, not a view. ProgressBarBinding.bind creates it from the child
     * found under R.id.progress_bar, and the inner views are reached through its own fields.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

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

    /**
     * This binding only exposes the RecyclerView; nothing here sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView titleDescriptionRv;

    @NonNull
    public final RoundCornerProgressBar willpowerProgressBar;

    @NonNull
    public final TextView willpowerValueTv;

    @NonNull
    public final TextView zodiacTv;

    public FragmentHoroscopeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView babyIv, @NonNull AppCompatImageView backBtn,
            @NonNull RoundCornerProgressBar creationProgressBarTv,
            @NonNull TextView creationValueTv, @NonNull AppCompatImageView cryBaby,
            @NonNull TextView dateTodayTv, @NonNull TextView elementValueTv,
            @NonNull TextView fullnameTv, @NonNull RoundCornerProgressBar healthProgressBar,
            @NonNull TextView healthValueTv, @NonNull TextView luckNumberValueTv,
            @NonNull RoundCornerProgressBar luckProgressBar, @NonNull TextView luckValueTv,
            @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatButton nextBtn,
            @NonNull TextView notAvailableTv, @NonNull TextView personalityValueTv,
            @NonNull ProgressBarBinding progressBar,
            @NonNull RoundCornerProgressBar successProgressBar,
            @NonNull TextView successValueTv, @NonNull RoundCornerProgressBar talentProgressBar,
            @NonNull TextView talentValueTv, @NonNull TextView talismanColorValueTv,
            @NonNull TextView talismanValueTv, @NonNull TextView temperamentValueTv,
            @NonNull RecyclerView titleDescriptionRv,
            @NonNull RoundCornerProgressBar willpowerProgressBar,
            @NonNull TextView willpowerValueTv, @NonNull TextView zodiacTv) {
        this.rootView = rootView;
        this.babyIv = babyIv;
        this.backBtn = backBtn;
        this.creationProgressBarTv = creationProgressBarTv;
        this.creationValueTv = creationValueTv;
        this.cryBaby = cryBaby;
        this.dateTodayTv = dateTodayTv;
        this.elementValueTv = elementValueTv;
        this.fullnameTv = fullnameTv;
        this.healthProgressBar = healthProgressBar;
        this.healthValueTv = healthValueTv;
        this.luckNumberValueTv = luckNumberValueTv;
        this.luckProgressBar = luckProgressBar;
        this.luckValueTv = luckValueTv;
        this.nestedScrollView = nestedScrollView;
        this.nextBtn = nextBtn;
        this.notAvailableTv = notAvailableTv;
        this.personalityValueTv = personalityValueTv;
        this.progressBar = progressBar;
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
        this.zodiacTv = zodiacTv;
    }

    /**
     * Returns the same object that was passed to bind as the root, as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Builds a binding from an already inflated layout. Each step writes its resource ID into id
   * before searching, so when a search returns null the break leaves id pointing at the view that
   * was not found. Example: if babyIv and backBtn are found but creationProgressBarTv is not, the
   * block exits with id equal to R.id.creationProgressBarTv. The exception then reports that
   * entry, and the later lookups never run.
   */
  @NonNull
  public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
    // This variable is shared by all lookups and read after the labelled block. It must be
    // assigned before each search, or the error would name the wrong view.
    int id;
    // The labelled block is a single exit for every missing view. Success leaves through the
    // return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.babyIv;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the ID. The result is assigned straight to the declared type, so a view of another
      // class with this ID raises ClassCastException instead of the missing-ID error.
      AppCompatImageView babyIv = ViewBindings.findChildViewById(rootView, id);
      if (babyIv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.creationProgressBarTv;
      RoundCornerProgressBar creationProgressBarTv = ViewBindings.findChildViewById(rootView, id);
      if (creationProgressBarTv == null) {
        break missingId;
      }

      id = R.id.creationValueTv;
      TextView creationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (creationValueTv == null) {
        break missingId;
      }

      id = R.id.cryBaby;
      AppCompatImageView cryBaby = ViewBindings.findChildViewById(rootView, id);
      if (cryBaby == null) {
        break missingId;
      }

      id = R.id.dateTodayTv;
      TextView dateTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTodayTv == null) {
        break missingId;
      }

      id = R.id.elementValueTv;
      TextView elementValueTv = ViewBindings.findChildViewById(rootView, id);
      if (elementValueTv == null) {
        break missingId;
      }

      id = R.id.fullnameTv;
      TextView fullnameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTv == null) {
        break missingId;
      }

      id = R.id.healthProgressBar;
      RoundCornerProgressBar healthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.healthValueTv;
      TextView healthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (healthValueTv == null) {
        break missingId;
      }

      id = R.id.luckNumberValueTv;
      TextView luckNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (luckNumberValueTv == null) {
        break missingId;
      }

      id = R.id.luckProgressBar;
      RoundCornerProgressBar luckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (luckProgressBar == null) {
        break missingId;
      }

      id = R.id.luckValueTv;
      TextView luckValueTv = ViewBindings.findChildViewById(rootView, id);
      if (luckValueTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notAvailableTv;
      TextView notAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.personalityValueTv;
      TextView personalityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (personalityValueTv == null) {
        break missingId;
      }

      // This lookup uses the underscore ID R.id.progress_bar while the field is named progressBar.
      // Keep the ID in step with the layout, not with the field name.
      id = R.id.progress_bar;
      View progress_bar = ViewBindings.findChildViewById(rootView, id);
      if (progress_bar == null) {
        break missingId;
      }
      // This runs only after the null check passes, so ProgressBarBinding.bind never receives null
      // here.
      ProgressBarBinding progressBar = ProgressBarBinding.bind(progress_bar);

      id = R.id.successProgressBar;
      RoundCornerProgressBar successProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressBar == null) {
        break missingId;
      }

      id = R.id.successValueTv;
      TextView successValueTv = ViewBindings.findChildViewById(rootView, id);
      if (successValueTv == null) {
        break missingId;
      }

      id = R.id.talentProgressBar;
      RoundCornerProgressBar talentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (talentProgressBar == null) {
        break missingId;
      }

      id = R.id.talentValueTv;
      TextView talentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talentValueTv == null) {
        break missingId;
      }

      id = R.id.talismanColorValueTv;
      TextView talismanColorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talismanColorValueTv == null) {
        break missingId;
      }

      id = R.id.talismanValueTv;
      TextView talismanValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talismanValueTv == null) {
        break missingId;
      }

      id = R.id.temperamentValueTv;
      TextView temperamentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (temperamentValueTv == null) {
        break missingId;
      }

      id = R.id.titleDescriptionRv;
      RecyclerView titleDescriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionRv == null) {
        break missingId;
      }

      id = R.id.willpowerProgressBar;
      RoundCornerProgressBar willpowerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (willpowerProgressBar == null) {
        break missingId;
      }

      id = R.id.willpowerValueTv;
      TextView willpowerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (willpowerValueTv == null) {
        break missingId;
      }

      id = R.id.zodiacTv;
      TextView zodiacTv = ViewBindings.findChildViewById(rootView, id);
      if (zodiacTv == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found its view; the cast of rootView
      // happens here, last.
      return new FragmentHoroscopeBinding((ConstraintLayout) rootView, babyIv, backBtn, creationProgressBarTv, creationValueTv, cryBaby, dateTodayTv, elementValueTv, fullnameTv, healthProgressBar, healthValueTv, luckNumberValueTv, luckProgressBar, luckValueTv, nestedScrollView, nextBtn, notAvailableTv, personalityValueTv, progressBar, successProgressBar, successValueTv, talentProgressBar, talentValueTv, talismanColorValueTv, talismanValueTv, temperamentValueTv, titleDescriptionRv, willpowerProgressBar, willpowerValueTv, zodiacTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the exact layout entry. The local reuses the label's name, which Java allows
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown when bind runs, so a layout lacking any required view fails as soon
    // as the binding is made rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
