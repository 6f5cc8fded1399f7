package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds a ConstraintLayout root, two LinearLayoutCompat groups, a list, an animation view, and
 * separate button and shimmer views. Deciding which of these are visible is left entirely to the
 * caller; this class only stores the references.
 */
public final class FragmentMatchesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animPartnerView;

    @NonNull
    public final AppCompatButton generateLinkBtn;

    /**
     * A ShimmerFrameLayout, which is a container rather than a button. It is a different view from
     * generateLinkBtn, so changing one does not affect the other.
     */
    @NonNull
    public final ShimmerFrameLayout generateLinkShimmerBtn;

    @NonNull
    public final LinearLayoutCompat matchesEmptyLayout;

    @NonNull
    public final LinearLayoutCompat noPartnerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMatchesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animPartnerView,
            @NonNull AppCompatButton generateLinkBtn,
            @NonNull ShimmerFrameLayout generateLinkShimmerBtn,
            @NonNull LinearLayoutCompat matchesEmptyLayout,
            @NonNull LinearLayoutCompat noPartnerLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.animPartnerView = animPartnerView;
        this.generateLinkBtn = generateLinkBtn;
        this.generateLinkShimmerBtn = generateLinkShimmerBtn;
        this.matchesEmptyLayout = matchesEmptyLayout;
        this.noPartnerLayout = noPartnerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
