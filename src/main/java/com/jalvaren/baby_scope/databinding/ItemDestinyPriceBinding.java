package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The root is a ShimmerFrameLayout, so any shimmer started on it draws over all three price text
 * views together.
 */
public final class ItemDestinyPriceBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView attemptsTv;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final TextView priceTv;

    public ItemDestinyPriceBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull TextView attemptsTv, @NonNull TextView discountTv, @NonNull TextView priceTv) {
        this.rootView = rootView;
        this.attemptsTv = attemptsTv;
        this.discountTv = discountTv;
        this.priceTv = priceTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
