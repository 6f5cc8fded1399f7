package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.CustomNestedScrollView;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

/**
 * Binding for the new name card. Besides plain views, it holds nested bindings for included
 * layouts: the limit layout, six quest layouts and the full-name layout. Each nested binding
 * reaches its own children through its own fields.
 */
public final class ItemCardNameNewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CardView cardViewName;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final ImageView genderIv;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView likesShortProfileTv;

    /**
     * Nested bindings are stored as binding objects, not views. Use their getRoot() to reach the
     * included layout's root.
     */
    @NonNull
    public final LimitNameLayoutBinding limitLayout;

    @NonNull
    public final FrameLayout nameLayout;

    @NonNull
    public final CustomNestedScrollView nestedScrollView;

    @NonNull
    public final QuestAffirmationItemBinding questAffirmationLayout;

    @NonNull
    public final QuestItemBinding questLayout;

    @NonNull
    public final QuestMessageItemBinding questMessageLayout;

    @NonNull
    public final QuestMusicItemBinding questMusicLayout;

    @NonNull
    public final QuestItemSecretNameBinding questSecretNameLayout;

    @NonNull
    public final QuestSuperstitionItemBinding questSuperstitionLayout;

    @NonNull
    public final AppCompatImageView shareBtn;

    @NonNull
    public final AppCompatImageView shareFullBtn;

    @NonNull
    public final TextView shortDescriptionTv;

    /**
     * Four star image views, held as separate fields rather than a list; any code that counts or
     * loops over them must name all four.
     */
    @NonNull
    public final AppCompatImageView starIv1;

    @NonNull
    public final AppCompatImageView starIv2;

    @NonNull
    public final AppCompatImageView starIv3;

    @NonNull
    public final AppCompatImageView starIv4;

    @NonNull
    public final CustomMaterialButton superstitionCollectBtn;

    /**
     * The same FullNameLayoutBinding type defined in this package, so its views are reached as
     * whiteFullNameLayout.<field>.
     */
    @NonNull
    public final FullNameLayoutBinding whiteFullNameLayout;

    /**
     * Twenty-five arguments in field order. Many share a type (the star and share images are all
     * AppCompatImageView), so a swap compiles and silently misassigns a view. Nothing is checked
     * for null here.
     */
    public ItemCardNameNewBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView, @NonNull CardView cardViewName,
            @NonNull ConstraintLayout constraintLayoutRoot, @NonNull ImageView genderIv,
            @NonNull TextView itemName, @NonNull TextView likesShortProfileTv,
            @NonNull LimitNameLayoutBinding limitLayout, @NonNull FrameLayout nameLayout,
            @NonNull CustomNestedScrollView nestedScrollView,
            @NonNull QuestAffirmationItemBinding questAffirmationLayout,
            @NonNull QuestItemBinding questLayout, @NonNull QuestMessageItemBinding questMessageLayout,
            @NonNull QuestMusicItemBinding questMusicLayout,
            @NonNull QuestItemSecretNameBinding questSecretNameLayout,
            @NonNull QuestSuperstitionItemBinding questSuperstitionLayout,
            @NonNull AppCompatImageView shareBtn, @NonNull AppCompatImageView shareFullBtn,
            @NonNull TextView shortDescriptionTv, @NonNull AppCompatImageView starIv1,
            @NonNull AppCompatImageView starIv2, @NonNull AppCompatImageView starIv3,
            @NonNull AppCompatImageView starIv4,
            @NonNull CustomMaterialButton superstitionCollectBtn,
            @NonNull FullNameLayoutBinding whiteFullNameLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardViewName = cardViewName;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.genderIv = genderIv;
        this.itemName = itemName;
        this.likesShortProfileTv = likesShortProfileTv;
        this.limitLayout = limitLayout;
        this.nameLayout = nameLayout;
        this.nestedScrollView = nestedScrollView;
        this.questAffirmationLayout = questAffirmationLayout;
        this.questLayout = questLayout;
        this.questMessageLayout = questMessageLayout;
        this.questMusicLayout = questMusicLayout;
        this.questSecretNameLayout = questSecretNameLayout;
        this.questSuperstitionLayout = questSuperstitionLayout;
        this.shareBtn = shareBtn;
        this.shareFullBtn = shareFullBtn;
        this.shortDescriptionTv = shortDescriptionTv;
        this.starIv1 = starIv1;
        this.starIv2 = starIv2;
        this.starIv3 = starIv3;
        this.starIv4 = starIv4;
        this.superstitionCollectBtn = superstitionCollectBtn;
        this.whiteFullNameLayout = whiteFullNameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
