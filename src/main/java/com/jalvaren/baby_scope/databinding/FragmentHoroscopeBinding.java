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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Holds one final reference to each view of this layout, with a ConstraintLayout at its root. This
 * class looks nothing up itself; every reference comes in through the constructor and never
 * changes afterwards.
 */
public final class FragmentHoroscopeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView babyIv;

    @NonNull
    public final AppCompatImageView backBtn;

    /**
     * This is a RoundCornerProgressBar like the other progress bars here, not a TextView, whatever
     * the name ending suggests.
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
     * A nested binding, not a View. Reach the included layout's views through its fields, and its
     * root view through its getRoot().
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
     * Returns the same ConstraintLayout the constructor received. This is the view to hand back
     * from onCreateView or attach to a parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
