/*
 * Binds the name card layout: a MaterialCardView root with text, image and button views, plus
 * several included sub-layouts, each exposed as its own binding object. inflate creates
 * R.layout.item_card_name_new and delegates to bind. bind walks the children in field order. Plain
 * views are simply looked up, while each include is first found as a View and then handed to its
 * own binding class's bind, so the binding tree mirrors the view tree. A missing outer view ends
 * bind with a NullPointerException, and a failure inside a nested bind propagates out unchanged.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.baby_scope.CustomNestedScrollView;
import com.jalvaren.baby_scope.R;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

public final class ItemCardNameNewBinding implements ViewBinding {
    /**
     * The card root itself; cardView is a separate descendant of the same type, found by id.
     */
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
     * Binding for the included limitLayout view, built by LimitNameLayoutBinding.bind. Its views
     * are reached through this object rather than through fields of the card binding.
     */
    @NonNull
    public final LimitNameLayoutBinding limitLayout;

    @NonNull
    public final FrameLayout nameLayout;

    @NonNull
    public final CustomNestedScrollView nestedScrollView;

    /**
     * One of several nested quest bindings. Each wraps a different included view and is created
     * only if that include was found.
     */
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
     * The four star images are separate fields rather than an array, so code that updates them
     * must address starIv1 through starIv4 one by one.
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
     * Nested FullNameLayoutBinding for the included whiteFullNameLayout. Through it the card
     * reaches that layout's lists, rating bar and buttons.
     */
    @NonNull
    public final FullNameLayoutBinding whiteFullNameLayout;

    /**
     * Assigns each argument to its field without checks. The nested bindings must already be
     * built, as bind does before calling this.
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

    /**
     * Returns the MaterialCardView root, not the cardView descendant.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent. Inflation uses attachToRoot false so that bind
     * receives the card root, not the parent.
     */
    @NonNull
    public static ItemCardNameNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_name_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for error reporting. Lookups and nested binds run top to bottom, so a failure
     * in an early include such as limitLayout is thrown before later outer views are even checked.
     * For example, if limitLayout's inner bind fails and shareBtn is also missing, only the inner
     * failure is reported.
     */
    @NonNull
    public static ItemCardNameNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardViewName;
            CardView cardViewName = ViewBindings.findChildViewById(rootView, id);
            if (cardViewName == null) {
                break missingId;
            }

            id = R.id.constraintLayoutRoot;
            ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRoot == null) {
                break missingId;
            }

            id = R.id.genderIv;
            ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
            if (genderIv == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.likesShortProfileTv;
            TextView likesShortProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (likesShortProfileTv == null) {
                break missingId;
            }

            id = R.id.limitLayout;
            // Looked up as a plain View because only its presence and its subtree matter here;
            // typed access comes from the nested binding built next.
            View limitLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitLayout == null) {
                break missingId;
            }
            // The included view is the root passed to the nested bind, so that bind searches
            // inside the included layout rather than across the whole card.
            LimitNameLayoutBinding binding_limitLayout = LimitNameLayoutBinding.bind(limitLayout);

            id = R.id.nameLayout;
            // nameLayout is used directly as a FrameLayout, so no nested binding is made for it.
            FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // The lookup result is cast to CustomNestedScrollView on assignment, so a different
            // view type with this id throws ClassCastException.
            CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.questAffirmationLayout;
            View questAffirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (questAffirmationLayout == null) {
                break missingId;
            }
            // Any exception from a nested bind is not caught, so it escapes this method directly
            // instead of going through the missingId path below.
            QuestAffirmationItemBinding binding_questAffirmationLayout = QuestAffirmationItemBinding.bind(questAffirmationLayout);

            id = R.id.questLayout;
            View questLayout = ViewBindings.findChildViewById(rootView, id);
            if (questLayout == null) {
                break missingId;
            }
            QuestItemBinding binding_questLayout = QuestItemBinding.bind(questLayout);

            id = R.id.questMessageLayout;
            View questMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (questMessageLayout == null) {
                break missingId;
            }
            QuestMessageItemBinding binding_questMessageLayout = QuestMessageItemBinding.bind(questMessageLayout);

            id = R.id.questMusicLayout;
            View questMusicLayout = ViewBindings.findChildViewById(rootView, id);
            if (questMusicLayout == null) {
                break missingId;
            }
            QuestMusicItemBinding binding_questMusicLayout = QuestMusicItemBinding.bind(questMusicLayout);

            id = R.id.questSecretNameLayout;
            View questSecretNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (questSecretNameLayout == null) {
                break missingId;
            }
            QuestItemSecretNameBinding binding_questSecretNameLayout = QuestItemSecretNameBinding.bind(questSecretNameLayout);

            id = R.id.questSuperstitionLayout;
            View questSuperstitionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questSuperstitionLayout == null) {
                break missingId;
            }
            QuestSuperstitionItemBinding binding_questSuperstitionLayout = QuestSuperstitionItemBinding.bind(questSuperstitionLayout);

            id = R.id.shareBtn;
            AppCompatImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.shareFullBtn;
            AppCompatImageView shareFullBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareFullBtn == null) {
                break missingId;
            }

            id = R.id.shortDescriptionTv;
            TextView shortDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (shortDescriptionTv == null) {
                break missingId;
            }

            id = R.id.starIv1;
            AppCompatImageView starIv1 = ViewBindings.findChildViewById(rootView, id);
            if (starIv1 == null) {
                break missingId;
            }

            id = R.id.starIv2;
            AppCompatImageView starIv2 = ViewBindings.findChildViewById(rootView, id);
            if (starIv2 == null) {
                break missingId;
            }

            id = R.id.starIv3;
            AppCompatImageView starIv3 = ViewBindings.findChildViewById(rootView, id);
            if (starIv3 == null) {
                break missingId;
            }

            id = R.id.starIv4;
            AppCompatImageView starIv4 = ViewBindings.findChildViewById(rootView, id);
            if (starIv4 == null) {
                break missingId;
            }

            id = R.id.superstitionCollectBtn;
            // Typed as CustomMaterialButton, so an incompatible view with this id fails with
            // ClassCastException at this assignment rather than with the missing-view error.
            CustomMaterialButton superstitionCollectBtn = ViewBindings.findChildViewById(rootView, id);
            if (superstitionCollectBtn == null) {
                break missingId;
            }

            id = R.id.whiteFullNameLayout;
            View whiteFullNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (whiteFullNameLayout == null) {
                break missingId;
            }
            // FullNameLayoutBinding.bind casts its root to RelativeLayout and requires all of its
            // children. The whiteFullNameLayout include must therefore be a RelativeLayout that
            // contains every view that binding looks up.
            FullNameLayoutBinding binding_whiteFullNameLayout = FullNameLayoutBinding.bind(whiteFullNameLayout);

            // Passes the nested binding objects, not the raw include views, for limitLayout, the
            // quest layouts and whiteFullNameLayout.
            return new ItemCardNameNewBinding((MaterialCardView) rootView, cardView, cardViewName,
                    constraintLayoutRoot, genderIv, itemName, likesShortProfileTv,
                    binding_limitLayout, nameLayout, nestedScrollView,
                    binding_questAffirmationLayout, binding_questLayout, binding_questMessageLayout,
                    binding_questMusicLayout, binding_questSecretNameLayout,
                    binding_questSuperstitionLayout, shareBtn, shareFullBtn, shortDescriptionTv,
                    starIv1, starIv2, starIv3, starIv4, superstitionCollectBtn,
                    binding_whiteFullNameLayout);
        }
        // Only outer lookups reach this point; id holds the card-level id whose lookup returned
        // null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
