/*
 * Exposes the views of a name detail screen rooted at a CardView: text fields, several
 * RecyclerViews, two horoscope image buttons, a like checkbox, a rating bar and a nested
 * ProgressBarBinding. bind looks up more IDs than it keeps. Some views, such as the chart, main
 * and scroll containers, must exist but are dropped after the check. The first ID whose lookup
 * returns null ends the search and is named in a NullPointerException. Otherwise the kept views go
 * to the constructor in field order.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.R;

/**
 * Resource IDs are mostly snake_case while fields are camelCase, and a few differ in wording too.
 * To find which layout ID fills a field, read the bind method rather than guessing from the field
 * name.
 */
public final class FragmentLibraryNameInfoBinding implements ViewBinding {
    /**
     * bind casts the view it receives to CardView, so the layout's top element must be a CardView
     * or a subclass of it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView daysNameTitleTv;

    /**
     * Despite the Gv suffix, this field is held as a RecyclerView.
     */
    @NonNull
    public final RecyclerView daysNamesGv;

    /**
     * This field is filled from R.id.diminutiveNames_rv, not from an ID matching the field name.
     */
    @NonNull
    public final RecyclerView diminutiveNamesGv;

    @NonNull
    public final RecyclerView famousPeopleRv;

    @NonNull
    public final TextView famousPeopleTitleTv;

    @NonNull
    public final TextView fullDescriptionWhite;

    @NonNull
    public final ImageButton horoscopeFatherBtn;

    @NonNull
    public final ImageButton horoscopeMotherBtn;

    @NonNull
    public final LinearLayoutCompat horoscopeRl;

    /**
     * This field is held as a CardView although its name ends in Iv. bind looks it up with that
     * type, so changing the element's class in the layout needs a matching change here.
     */
    @NonNull
    public final CardView improveTraitsIv;

    @NonNull
    public final TextView improveTraitsTv;

    @NonNull
    public final AppCompatCheckBox likeCb;

    @NonNull
    public final MaterialCardView likeCountCardView;

    @NonNull
    public final TextView likesFullProfileTv;

    @NonNull
    public final TextView nameWhiteTv;

    @NonNull
    public final TextView newDaysParents;

    /**
     * This is a nested binding made by ProgressBarBinding.bind from the view under
     * R.id.progress_bar.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingTitle;

    @NonNull
    public final RecyclerView recommendationsRv;

    @NonNull
    public final AppCompatImageView shareFullBtn;

    @NonNull
    public final TextView showHoroscopeTv;

    @NonNull
    public final AppCompatImageView tbInfoBackBtn;

    @NonNull
    public final TextView titleRecommendation;

    @NonNull
    public final RecyclerView traitsRv;

    @NonNull
    public final ImageView universeIv;

    @NonNull
    public final TextView universeTitleTv;

    /**
     * Assigns each argument to its field unchecked. Many adjacent parameters are TextViews or
     * RecyclerViews, so a reordered call still compiles but puts views in the wrong fields.
     */
    public FragmentLibraryNameInfoBinding(@NonNull CardView rootView,
            @NonNull TextView daysNameTitleTv, @NonNull RecyclerView daysNamesGv,
            @NonNull RecyclerView diminutiveNamesGv, @NonNull RecyclerView famousPeopleRv,
            @NonNull TextView famousPeopleTitleTv, @NonNull TextView fullDescriptionWhite,
            @NonNull ImageButton horoscopeFatherBtn, @NonNull ImageButton horoscopeMotherBtn,
            @NonNull LinearLayoutCompat horoscopeRl, @NonNull CardView improveTraitsIv,
            @NonNull TextView improveTraitsTv, @NonNull AppCompatCheckBox likeCb,
            @NonNull MaterialCardView likeCountCardView, @NonNull TextView likesFullProfileTv,
            @NonNull TextView nameWhiteTv, @NonNull TextView newDaysParents,
            @NonNull ProgressBarBinding progressBar, @NonNull RatingBar ratingBar,
            @NonNull TextView ratingTitle, @NonNull RecyclerView recommendationsRv,
            @NonNull AppCompatImageView shareFullBtn, @NonNull TextView showHoroscopeTv,
            @NonNull AppCompatImageView tbInfoBackBtn, @NonNull TextView titleRecommendation,
            @NonNull RecyclerView traitsRv, @NonNull ImageView universeIv,
            @NonNull TextView universeTitleTv) {
        this.rootView = rootView;
        this.daysNameTitleTv = daysNameTitleTv;
        this.daysNamesGv = daysNamesGv;
        this.diminutiveNamesGv = diminutiveNamesGv;
        this.famousPeopleRv = famousPeopleRv;
        this.famousPeopleTitleTv = famousPeopleTitleTv;
        this.fullDescriptionWhite = fullDescriptionWhite;
        this.horoscopeFatherBtn = horoscopeFatherBtn;
        this.horoscopeMotherBtn = horoscopeMotherBtn;
        this.horoscopeRl = horoscopeRl;
        this.improveTraitsIv = improveTraitsIv;
        this.improveTraitsTv = improveTraitsTv;
        this.likeCb = likeCb;
        this.likeCountCardView = likeCountCardView;
        this.likesFullProfileTv = likesFullProfileTv;
        this.nameWhiteTv = nameWhiteTv;
        this.newDaysParents = newDaysParents;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.ratingTitle = ratingTitle;
        this.recommendationsRv = recommendationsRv;
        this.shareFullBtn = shareFullBtn;
        this.showHoroscopeTv = showHoroscopeTv;
        this.tbInfoBackBtn = tbInfoBackBtn;
        this.titleRecommendation = titleRecommendation;
        this.traitsRv = traitsRv;
        this.universeIv = universeIv;
        this.universeTitleTv = universeTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Runs the lookups in a fixed order and exits the labelled block at the first null, leaving id
     * set to that view's ID. Example: if the layout has chart and days_name_title_tv but no
     * days_names_gv, the exception names days_names_gv. Nothing after that point is searched.
     */
    @NonNull
    public static FragmentLibraryNameInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ConstraintLayout under R.id.chart is only checked for presence and is not passed
            // to the constructor. Removing it from the layout still makes bind throw, even though
            // no field uses it.
            id = R.id.chart;
            ConstraintLayout chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.days_name_title_tv;
            TextView daysNameTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (daysNameTitleTv == null) {
                break missingId;
            }

            id = R.id.days_names_gv;
            RecyclerView daysNamesGv = ViewBindings.findChildViewById(rootView, id);
            if (daysNamesGv == null) {
                break missingId;
            }

            // This title TextView is a presence check only and is not stored; the list that
            // follows is the one kept.
            id = R.id.diminutive_names_title_tv;
            TextView diminutiveNamesTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (diminutiveNamesTitleTv == null) {
                break missingId;
            }

            // This view is found under R.id.diminutiveNames_rv and stored in the diminutiveNamesGv
            // field.
            id = R.id.diminutiveNames_rv;
            RecyclerView diminutiveNamesGv = ViewBindings.findChildViewById(rootView, id);
            if (diminutiveNamesGv == null) {
                break missingId;
            }

            id = R.id.famousPeople_rv;
            RecyclerView famousPeopleRv = ViewBindings.findChildViewById(rootView, id);
            if (famousPeopleRv == null) {
                break missingId;
            }

            id = R.id.famous_people_title_tv;
            TextView famousPeopleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (famousPeopleTitleTv == null) {
                break missingId;
            }

            id = R.id.full_description_white;
            TextView fullDescriptionWhite = ViewBindings.findChildViewById(rootView, id);
            if (fullDescriptionWhite == null) {
                break missingId;
            }

            // The gender symbol image is a presence check only, as are the father and mother
            // RelativeLayouts and TextViews below it; none of them reaches a field.
            id = R.id.gender_symbol_iv;
            AppCompatImageView genderSymbolIv = ViewBindings.findChildViewById(rootView, id);
            if (genderSymbolIv == null) {
                break missingId;
            }

            id = R.id.horoscope_father_btn;
            ImageButton horoscopeFatherBtn = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeFatherBtn == null) {
                break missingId;
            }

            id = R.id.horoscope_father_father_rl;
            RelativeLayout horoscopeFatherFatherRl = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeFatherFatherRl == null) {
                break missingId;
            }

            id = R.id.horoscope_father_father_tv;
            TextView horoscopeFatherFatherTv = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeFatherFatherTv == null) {
                break missingId;
            }

            id = R.id.horoscope_mother_btn;
            ImageButton horoscopeMotherBtn = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeMotherBtn == null) {
                break missingId;
            }

            id = R.id.horoscope_mother_father_rl;
            RelativeLayout horoscopeMotherFatherRl = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeMotherFatherRl == null) {
                break missingId;
            }

            id = R.id.horoscope_mother_father_tv;
            TextView horoscopeMotherFatherTv = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeMotherFatherTv == null) {
                break missingId;
            }

            id = R.id.horoscope_rl;
            LinearLayoutCompat horoscopeRl = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeRl == null) {
                break missingId;
            }

            id = R.id.improve_traits_iv;
            CardView improveTraitsIv = ViewBindings.findChildViewById(rootView, id);
            if (improveTraitsIv == null) {
                break missingId;
            }

            id = R.id.improve_traits_tv;
            TextView improveTraitsTv = ViewBindings.findChildViewById(rootView, id);
            if (improveTraitsTv == null) {
                break missingId;
            }

            id = R.id.like_cb;
            AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
            if (likeCb == null) {
                break missingId;
            }

            id = R.id.like_count_card_view;
            MaterialCardView likeCountCardView = ViewBindings.findChildViewById(rootView, id);
            if (likeCountCardView == null) {
                break missingId;
            }

            id = R.id.likes_full_profile_tv;
            TextView likesFullProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (likesFullProfileTv == null) {
                break missingId;
            }

            // main, name_FL and nestedScrollView are also required by bind, but none of them is
            // kept.
            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.name_FL;
            FrameLayout nameFL = ViewBindings.findChildViewById(rootView, id);
            if (nameFL == null) {
                break missingId;
            }

            id = R.id.name_white_tv;
            TextView nameWhiteTv = ViewBindings.findChildViewById(rootView, id);
            if (nameWhiteTv == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.new_days_parents;
            TextView newDaysParents = ViewBindings.findChildViewById(rootView, id);
            if (newDaysParents == null) {
                break missingId;
            }

            // The progress view is found as a plain View and handed to ProgressBarBinding.bind
            // only after the null check, so that method never gets null from here.
            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rating_title;
            TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTitle == null) {
                break missingId;
            }

            id = R.id.recommendations_rv;
            RecyclerView recommendationsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsRv == null) {
                break missingId;
            }

            id = R.id.share_full_btn;
            AppCompatImageView shareFullBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareFullBtn == null) {
                break missingId;
            }

            // The ID is spelled showHoroscopeTV with an upper-case TV, while the field it fills is
            // showHoroscopeTv.
            id = R.id.showHoroscopeTV;
            TextView showHoroscopeTV = ViewBindings.findChildViewById(rootView, id);
            if (showHoroscopeTV == null) {
                break missingId;
            }

            id = R.id.tbInfoBackBtn;
            AppCompatImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tbInfoBackBtn == null) {
                break missingId;
            }

            id = R.id.title_recommendation;
            TextView titleRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (titleRecommendation == null) {
                break missingId;
            }

            // The traits title is required but not stored; only the traits list below it is kept.
            id = R.id.traits_title_tv;
            TextView traitsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (traitsTitleTv == null) {
                break missingId;
            }

            id = R.id.traits_rv;
            RecyclerView traitsRv = ViewBindings.findChildViewById(rootView, id);
            if (traitsRv == null) {
                break missingId;
            }

            id = R.id.universe_iv;
            ImageView universeIv = ViewBindings.findChildViewById(rootView, id);
            if (universeIv == null) {
                break missingId;
            }

            id = R.id.universe_title_tv;
            TextView universeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (universeTitleTv == null) {
                break missingId;
            }

            // This is the last required lookup. The RelativeLayout under R.id.web_RV is checked
            // and then discarded.
            id = R.id.web_RV;
            RelativeLayout webRV = ViewBindings.findChildViewById(rootView, id);
            if (webRV == null) {
                break missingId;
            }

            // This line is reached only when every lookup, kept or not, succeeded. The CardView
            // cast happens here, and the argument order follows the constructor's parameter list.
            return new FragmentLibraryNameInfoBinding((CardView) rootView, daysNameTitleTv,
                    daysNamesGv, diminutiveNamesGv, famousPeopleRv, famousPeopleTitleTv,
                    fullDescriptionWhite, horoscopeFatherBtn, horoscopeMotherBtn, horoscopeRl,
                    improveTraitsIv, improveTraitsTv, likeCb, likeCountCardView, likesFullProfileTv,
                    nameWhiteTv, newDaysParents, progressBinding, ratingBar, ratingTitle,
                    recommendationsRv, shareFullBtn, showHoroscopeTV, tbInfoBackBtn,
                    titleRecommendation, traitsRv, universeIv, universeTitleTv);
        }
        // Resolves the failing numeric ID to its full package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown when bind runs, so a layout lacking any listed view fails as the
        // binding is made rather than on later field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
