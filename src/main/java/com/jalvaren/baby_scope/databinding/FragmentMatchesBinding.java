/*
 * Binds a screen under a ConstraintLayout that holds a Lottie animation view, a link button, a
 * shimmer layout, two LinearLayoutCompat containers and a RecyclerView. bind looks each up by ID
 * in the order of the fields and passes them to the constructor. The first lookup that returns
 * null ends the search with a NullPointerException naming that ID. getRoot returns the root passed
 * to bind.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentMatchesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a LottieAnimationView from the Lottie library. The binding only holds the reference
     * and does not load or start any animation.
     */
    @NonNull
    public final LottieAnimationView animPartnerView;

    @NonNull
    public final AppCompatButton generateLinkBtn;

    /**
     * This is a ShimmerFrameLayout from the Shimmer library, held separately from generateLinkBtn.
     * The binding itself never starts or stops the shimmer.
     */
    @NonNull
    public final ShimmerFrameLayout generateLinkShimmerBtn;

    /**
     * matchesEmptyLayout and noPartnerLayout share a type and sit next to each other in the
     * constructor. Swapping those two arguments would compile but mix up the containers.
     */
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

    @NonNull
    public static FragmentMatchesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so after a break id names the missing view. Example:
        // if only recyclerView is absent, five lookups succeed and the sixth exits with id equal
        // to R.id.recyclerView.
        missingId: {
            id = R.id.animPartnerView;
            LottieAnimationView animPartnerView = ViewBindings.findChildViewById(rootView, id);
            if (animPartnerView == null) {
                break missingId;
            }

            id = R.id.generateLinkBtn;
            AppCompatButton generateLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateLinkBtn == null) {
                break missingId;
            }

            id = R.id.generateLinkShimmerBtn;
            ShimmerFrameLayout generateLinkShimmerBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateLinkShimmerBtn == null) {
                break missingId;
            }

            id = R.id.matchesEmptyLayout;
            LinearLayoutCompat matchesEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchesEmptyLayout == null) {
                break missingId;
            }

            id = R.id.noPartnerLayout;
            LinearLayoutCompat noPartnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (noPartnerLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This line runs only when all the views were found, and the root is cast to
            // ConstraintLayout here.
            return new FragmentMatchesBinding((ConstraintLayout) rootView, animPartnerView,
                    generateLinkBtn, generateLinkShimmerBtn, matchesEmptyLayout, noPartnerLayout,
                    recyclerView);
        }
        // Converts the failing ID into its package:type/entry name so the message points at a
        // specific layout entry.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
