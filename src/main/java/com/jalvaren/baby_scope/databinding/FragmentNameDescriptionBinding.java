/*
 * Keeps typed references to the views of a name-description screen rooted in a NestedScrollView:
 * value TextViews, RoundCornerProgressBar meters, three RecyclerViews, a like checkbox, a close
 * image, a ShadowLayout card and a nested progress-bar binding. bind walks a fixed list of ids,
 * stops at the first child that is absent, and throws a NullPointerException that names it.
 * Several ids, such as btn_back, card1, separator and the LinearLayout containers, are only
 * checked for presence and never stored, so the layout must still contain them even though no
 * field exposes them. Only after the last check passes does bind call the constructor, which
 * stores each reference once in a final field.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentNameDescriptionBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to NestedScrollView, so a different root type
     * ends in ClassCastException once all children have been found.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * ShadowLayout from the id card; it is both checked and kept, unlike card1, which bind only
     * checks for presence.
     */
    @NonNull
    public final ShadowLayout card;

    /**
     * Bound from id close_btn; the field name drops the underscore, so look for close_btn in the
     * layout, not closeBtn.
     */
    @NonNull
    public final ImageView closeBtn;

    /**
     * Despite the Tv suffix this holds a RoundCornerProgressBar, looked up by the id
     * creationProgressBarTv.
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

    /**
     * AppCompatCheckBox found under the id like_cb.
     */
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

    /**
     * Filled from id personalType, not personalTypeDescTv, so renaming either the id or the field
     * must keep that pairing in bind.
     */
    @NonNull
    public final TextView personalTypeDescTv;

    @NonNull
    public final ImageView personalTypeIv;

    @NonNull
    public final TextView personalityValueTv;

    /**
     * Nested binding made by ProgressBarBinding.bind from the view with id progress_bar; the raw
     * view itself is not kept here.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    /**
     * One of three RecyclerViews, with titleDescriptionRv and weaksRv; this class sets no adapter
     * or layout manager on any of them.
     */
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

    public FragmentNameDescriptionBinding(@NonNull NestedScrollView rootView,
            @NonNull ShadowLayout card, @NonNull ImageView closeBtn,
            @NonNull RoundCornerProgressBar creationProgressBarTv,
            @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
            @NonNull TextView fullnameTv, @NonNull RoundCornerProgressBar healthProgressBar,
            @NonNull TextView healthValueTv, @NonNull AppCompatCheckBox likeCb,
            @NonNull TextView luckNumberValueTv, @NonNull RoundCornerProgressBar luckProgressBar,
            @NonNull TextView luckValueTv, @NonNull TextView nameTv,
            @NonNull TextView personalTypeDescTv, @NonNull ImageView personalTypeIv,
            @NonNull TextView personalityValueTv, @NonNull ProgressBarBinding progressBar,
            @NonNull RecyclerView strengthsRv, @NonNull RoundCornerProgressBar successProgressBar,
            @NonNull TextView successValueTv, @NonNull RoundCornerProgressBar talentProgressBar,
            @NonNull TextView talentValueTv, @NonNull TextView talismanColorValueTv,
            @NonNull TextView talismanValueTv, @NonNull TextView temperamentValueTv,
            @NonNull RecyclerView titleDescriptionRv, @NonNull TextView titleTypeTv,
            @NonNull RecyclerView weaksRv, @NonNull RoundCornerProgressBar willpowerProgressBar,
            @NonNull TextView willpowerValueTv) {
        this.rootView = rootView;
        this.card = card;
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Runs 50 lookups in a fixed order, keeps 30 results as fields and drops the other 20 after
     * checking that they are non-null. Because the order is fixed, only the earliest absent view
     * is reported: a layout lacking both card and weaksRv fails naming card and never reaches
     * weaksRv.
     */
    @NonNull
    public static FragmentNameDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // Leaving this labeled block is the only way to reach the throw; a full pass returns from
        // inside it.
        missingId: {
            id = R.id.btn_back;
            // Cast then null test: the view only has to exist and be an AppCompatImageView. A view
            // of another type throws ClassCastException instead of the missing-id error.
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.card;
            // Assigning to a typed local checks the type the same way, so card must really be a
            // ShadowLayout.
            ShadowLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card1;
            // Like btn_back, card1 must be present, but nothing from it is kept.
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.creationProgressBarTv;
            RoundCornerProgressBar creationProgressBarTv = ViewBindings.findChildViewById(rootView, id);
            if (creationProgressBarTv == null) {
                break missingId;
            }

            // creationTv is checked and discarded; only creationValueTv and the creation progress
            // bar become fields.
            id = R.id.creationTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.creationValueTv;
            TextView creationValueTv = ViewBindings.findChildViewById(rootView, id);
            if (creationValueTv == null) {
                break missingId;
            }

            id = R.id.elementTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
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

            id = R.id.healthTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.healthValueTv;
            TextView healthValueTv = ViewBindings.findChildViewById(rootView, id);
            if (healthValueTv == null) {
                break missingId;
            }

            id = R.id.like_cb;
            AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
            if (likeCb == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            // A LinearLayout container that must exist; its reference is not kept.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.luckNumberTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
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

            id = R.id.luckTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.luckValueTv;
            TextView luckValueTv = ViewBindings.findChildViewById(rootView, id);
            if (luckValueTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.personalType;
            // The id personalType feeds the field personalTypeDescTv; the image comes from the
            // separate id personalTypeIv right after.
            TextView personalTypeDescTv = ViewBindings.findChildViewById(rootView, id);
            if (personalTypeDescTv == null) {
                break missingId;
            }

            id = R.id.personalTypeIv;
            ImageView personalTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (personalTypeIv == null) {
                break missingId;
            }

            id = R.id.personalityTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.personalityValueTv;
            TextView personalityValueTv = ViewBindings.findChildViewById(rootView, id);
            if (personalityValueTv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Found as a plain View because what gets stored is the nested binding built from it
            // on the next step.
            View progress_bar = ViewBindings.findChildViewById(rootView, id);
            if (progress_bar == null) {
                break missingId;
            }
            // The nested binding is created before the remaining ids are checked, so it is simply
            // discarded if a later lookup fails.
            ProgressBarBinding progressBar = ProgressBarBinding.bind(progress_bar);

            id = R.id.progressSuccessLayout;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.progressWillpowerLayout;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            // progressWillpowerLayout and progressWillpowerLayout1 are distinct ids, and both must
            // be present.
            id = R.id.progressWillpowerLayout1;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.separator;
            // separator is required as an AppCompatImageView but is not stored.
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.strengthsRv;
            RecyclerView strengthsRv = ViewBindings.findChildViewById(rootView, id);
            if (strengthsRv == null) {
                break missingId;
            }

            id = R.id.successProgressBar;
            RoundCornerProgressBar successProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (successProgressBar == null) {
                break missingId;
            }

            id = R.id.successTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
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

            id = R.id.talentTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.talentValueTv;
            TextView talentValueTv = ViewBindings.findChildViewById(rootView, id);
            if (talentValueTv == null) {
                break missingId;
            }

            id = R.id.talismanColorTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.talismanColorValueTv;
            TextView talismanColorValueTv = ViewBindings.findChildViewById(rootView, id);
            if (talismanColorValueTv == null) {
                break missingId;
            }

            id = R.id.talismanTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.talismanValueTv;
            TextView talismanValueTv = ViewBindings.findChildViewById(rootView, id);
            if (talismanValueTv == null) {
                break missingId;
            }

            id = R.id.temperamentTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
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

            id = R.id.titleTypeTv;
            TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTypeTv == null) {
                break missingId;
            }

            id = R.id.weaknessesTv;
            // weaknessesTv is checked but not kept; the stored weaksRv list follows it.
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.weaksRv;
            RecyclerView weaksRv = ViewBindings.findChildViewById(rootView, id);
            if (weaksRv == null) {
                break missingId;
            }

            id = R.id.willpowerProgressBar;
            RoundCornerProgressBar willpowerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (willpowerProgressBar == null) {
                break missingId;
            }

            id = R.id.willpowerTv;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.willpowerValueTv;
            TextView willpowerValueTv = ViewBindings.findChildViewById(rootView, id);
            if (willpowerValueTv == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only here, after all 50 lookups have succeeded.
            return new FragmentNameDescriptionBinding((NestedScrollView) rootView, card, closeBtn,
                creationProgressBarTv, creationValueTv, elementValueTv, fullnameTv,
                healthProgressBar, healthValueTv, likeCb, luckNumberValueTv, luckProgressBar,
                luckValueTv, nameTv, personalTypeDescTv, personalTypeIv, personalityValueTv,
                progressBar, strengthsRv, successProgressBar, successValueTv, talentProgressBar,
                talentValueTv, talismanColorValueTv, talismanValueTv, temperamentValueTv,
                titleDescriptionRv, titleTypeTv, weaksRv, willpowerProgressBar, willpowerValueTv);
        }
        // id still holds the failed lookup's id, and getResourceName renders it as
        // package:type/entry text, ending in id/card if card was the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException, so code that catches missing-view failures from
        // bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
