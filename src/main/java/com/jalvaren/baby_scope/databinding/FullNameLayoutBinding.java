/*
 * Holds typed references to the views of a name-profile layout whose root is a RelativeLayout, so
 * callers can reach its text views, lists, buttons, rating bar and image without repeated lookups.
 * There is no inflate method here: a caller passes an already inflated view to bind. bind looks up
 * each required child by resource id, stops at the first one that is absent and throws. Otherwise
 * it casts the root and passes every view to the constructor. ItemCardNameNewBinding.bind calls
 * this bind on its included whiteFullNameLayout view, so that view must be a RelativeLayout that
 * contains all of these children.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.R;

/**
 * Every field is final and is assigned once in the constructor. bind never passes a null view,
 * because it exits at the first lookup that returns null.
 */
public final class FullNameLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot hands it back as a plain View.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView daysNameTitleTv;

    @NonNull
    public final RecyclerView daysNamesGv;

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
    public final CardView improveTraitsIv;

    /**
     * The checked state lives in the checkbox widget itself; this binding only exposes the widget
     * and stores no state of its own.
     */
    @NonNull
    public final AppCompatCheckBox likeCb;

    @NonNull
    public final MaterialCardView likeCountCardView;

    @NonNull
    public final TextView likesFullProfileTv;

    @NonNull
    public final TextView nameWhiteTv;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingTitle;

    @NonNull
    public final RecyclerView recommendationsRv;

    @NonNull
    public final RecyclerView traitsRv;

    @NonNull
    public final ImageView universeIv;

    /**
     * Public so that bind can call it. It does no checks and only copies each argument into the
     * matching field, so a direct caller is responsible for passing the right views in parameter
     * order.
     */
    public FullNameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView daysNameTitleTv,
            @NonNull RecyclerView daysNamesGv, @NonNull RecyclerView diminutiveNamesGv,
            @NonNull RecyclerView famousPeopleRv, @NonNull TextView famousPeopleTitleTv,
            @NonNull TextView fullDescriptionWhite, @NonNull ImageButton horoscopeFatherBtn,
            @NonNull ImageButton horoscopeMotherBtn, @NonNull CardView improveTraitsIv,
            @NonNull AppCompatCheckBox likeCb, @NonNull MaterialCardView likeCountCardView,
            @NonNull TextView likesFullProfileTv, @NonNull TextView nameWhiteTv, @NonNull RatingBar ratingBar,
            @NonNull TextView ratingTitle, @NonNull RecyclerView recommendationsRv,
            @NonNull RecyclerView traitsRv, @NonNull ImageView universeIv) {
        this.rootView = rootView;
        this.daysNameTitleTv = daysNameTitleTv;
        this.daysNamesGv = daysNamesGv;
        this.diminutiveNamesGv = diminutiveNamesGv;
        this.famousPeopleRv = famousPeopleRv;
        this.famousPeopleTitleTv = famousPeopleTitleTv;
        this.fullDescriptionWhite = fullDescriptionWhite;
        this.horoscopeFatherBtn = horoscopeFatherBtn;
        this.horoscopeMotherBtn = horoscopeMotherBtn;
        this.improveTraitsIv = improveTraitsIv;
        this.likeCb = likeCb;
        this.likeCountCardView = likeCountCardView;
        this.likesFullProfileTv = likesFullProfileTv;
        this.nameWhiteTv = nameWhiteTv;
        this.ratingBar = ratingBar;
        this.ratingTitle = ratingTitle;
        this.recommendationsRv = recommendationsRv;
        this.traitsRv = traitsRv;
        this.universeIv = universeIv;
    }

    /**
     * Returns the same RelativeLayout held in rootView, which lets code written against the
     * ViewBinding interface reach the layout's root without knowing its concrete type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the top of the full-name layout. Children are searched in field
     * declaration order, so when several are absent the exception names the first one in that
     * order. For example, if both ratingBar and traitsRv are missing, the message names ratingBar
     * and traitsRv is never searched.
     */
    @NonNull
    public static FullNameLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: a failed lookup breaks out of it with id still holding the resource id
        // that failed. The break skips the return and falls through to the error path below.
        missingId: {
            // id is overwritten before each lookup so that, after a break, it identifies exactly
            // the child that was not found.
            id = R.id.daysNameTitleTv;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns
            // null, rather than throwing, when nothing has the id.
            TextView daysNameTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (daysNameTitleTv == null) {
                break missingId;
            }

            id = R.id.daysNamesGv;
            RecyclerView daysNamesGv = ViewBindings.findChildViewById(rootView, id);
            if (daysNamesGv == null) {
                break missingId;
            }

            id = R.id.diminutiveNamesGv;
            RecyclerView diminutiveNamesGv = ViewBindings.findChildViewById(rootView, id);
            if (diminutiveNamesGv == null) {
                break missingId;
            }

            id = R.id.famousPeopleRv;
            RecyclerView famousPeopleRv = ViewBindings.findChildViewById(rootView, id);
            if (famousPeopleRv == null) {
                break missingId;
            }

            id = R.id.famousPeopleTitleTv;
            TextView famousPeopleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (famousPeopleTitleTv == null) {
                break missingId;
            }

            id = R.id.fullDescriptionWhite;
            TextView fullDescriptionWhite = ViewBindings.findChildViewById(rootView, id);
            if (fullDescriptionWhite == null) {
                break missingId;
            }

            id = R.id.horoscopeFatherBtn;
            ImageButton horoscopeFatherBtn = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeFatherBtn == null) {
                break missingId;
            }

            id = R.id.horoscopeMotherBtn;
            ImageButton horoscopeMotherBtn = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeMotherBtn == null) {
                break missingId;
            }

            id = R.id.improveTraitsIv;
            CardView improveTraitsIv = ViewBindings.findChildViewById(rootView, id);
            if (improveTraitsIv == null) {
                break missingId;
            }

            id = R.id.likeCb;
            AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
            if (likeCb == null) {
                break missingId;
            }

            id = R.id.likeCountCardView;
            MaterialCardView likeCountCardView = ViewBindings.findChildViewById(rootView, id);
            if (likeCountCardView == null) {
                break missingId;
            }

            id = R.id.likesFullProfileTv;
            TextView likesFullProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (likesFullProfileTv == null) {
                break missingId;
            }

            id = R.id.nameWhiteTv;
            TextView nameWhiteTv = ViewBindings.findChildViewById(rootView, id);
            if (nameWhiteTv == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingTitle;
            TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTitle == null) {
                break missingId;
            }

            id = R.id.recommendationsRv;
            RecyclerView recommendationsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsRv == null) {
                break missingId;
            }

            id = R.id.traitsRv;
            RecyclerView traitsRv = ViewBindings.findChildViewById(rootView, id);
            if (traitsRv == null) {
                break missingId;
            }

            id = R.id.universeIv;
            ImageView universeIv = ViewBindings.findChildViewById(rootView, id);
            if (universeIv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to RelativeLayout comes last, so
            // a root of another type throws ClassCastException only after all children were found.
            return new FullNameLayoutBinding((RelativeLayout) rootView, daysNameTitleTv, daysNamesGv,
                    diminutiveNamesGv, famousPeopleRv, famousPeopleTitleTv, fullDescriptionWhite,
                    horoscopeFatherBtn, horoscopeMotherBtn, improveTraitsIv, likeCb,
                    likeCountCardView, likesFullProfileTv, nameWhiteTv, ratingBar, ratingTitle,
                    recommendationsRv, traitsRv, universeIv);
        }
        // getResourceName turns the numeric id into its qualified resource name so the message is
        // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so a layout lacking one of these ids fails at bind
        // time rather than later, when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
