/*
 * Binds a price item whose root is a ShimmerFrameLayout holding attempts, discount and price text
 * views. inflate creates R.layout.item_destiny_price, attaches it if asked and calls bind. bind
 * resolves the three text views in order and fails with a NullPointerException naming the first
 * one absent.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvaren.baby_scope.R;

public final class ItemDestinyPriceBinding implements ViewBinding {
    /**
     * The ShimmerFrameLayout root; the three text views are its descendants, since bind finds them
     * under it.
     */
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

    @NonNull
    public static ItemDestinyPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here. Attachment, if any, happens through
        // addView below, which throws on a null parent.
        View root = inflater.inflate(R.layout.item_destiny_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDestinyPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If only discountTv is missing, attemptsTv is found, the next lookup returns null, and
        // the message names discountTv.
        missingId: {
            id = R.id.attemptsTv;
            TextView attemptsTv = ViewBindings.findChildViewById(rootView, id);
            if (attemptsTv == null) {
                break missingId;
            }

            id = R.id.discountTv;
            TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            // Cast to ShimmerFrameLayout after all lookups; a root of a different type throws
            // ClassCastException here.
            return new ItemDestinyPriceBinding((ShimmerFrameLayout) rootView, attemptsTv, discountTv,
                    priceTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
