package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Same view set as FragmentNameDescriptionBinding but without card and progressBar. Code shared by
 * both screens can rely only on fields present in both classes.
 */
public final class FragmentNameDescriptionInputBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView closeBtn;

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
    public final AppCompatCheckBox likeCb;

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
    public final ImageView personalTypeIv;

    @NonNull
    public final TextView personalityValueTv;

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

    public FragmentNameDescriptionInputBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView closeBtn, @NonNull RoundCornerProgressBar creationProgressBarTv,
            @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
            @NonNull TextView fullnameTv, @NonNull RoundCornerProgressBar healthProgressBar,
            @NonNull TextView healthValueTv, @NonNull AppCompatCheckBox likeCb,
            @NonNull TextView luckNumberValueTv, @NonNull RoundCornerProgressBar luckProgressBar,
            @NonNull TextView luckValueTv, @NonNull TextView nameTv,
            @NonNull TextView personalTypeDescTv, @NonNull ImageView personalTypeIv,
            @NonNull TextView personalityValueTv, @NonNull RecyclerView strengthsRv,
            @NonNull RoundCornerProgressBar successProgressBar, @NonNull TextView successValueTv,
            @NonNull RoundCornerProgressBar talentProgressBar, @NonNull TextView talentValueTv,
            @NonNull TextView talismanColorValueTv, @NonNull TextView talismanValueTv,
            @NonNull TextView temperamentValueTv, @NonNull RecyclerView titleDescriptionRv,
            @NonNull TextView titleTypeTv, @NonNull RecyclerView weaksRv,
            @NonNull RoundCornerProgressBar willpowerProgressBar,
            @NonNull TextView willpowerValueTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.creationProgressBarTv = creationProgressBarTv;
        this.creationValueTv = creationValueTv;
        this.elementValueTv = elementValueTv;
        this.fullnameTv = fullnameTv;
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
     * Returns the NestedScrollView root; the whole screen hangs under this view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
