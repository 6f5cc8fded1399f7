/*
 * Wraps an inflated layout whose root is a NestedScrollView and exposes its close button and
 * wedding-date text. bind is the only factory. It looks up eight child views by id, throws as soon
 * as one is absent, and keeps two of them in the instance. The constructor only stores references,
 * so an instance built with it directly skips every presence check.
 */
package com.jalvaren.baby_scope.databinding;

import com.jalvaren.baby_scope.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentCompabilityBinding implements ViewBinding {

    /**
     * The root handed to bind, cast to NestedScrollView; getRoot returns this same object.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView dateWeddingTv;

    public FragmentCompabilityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeBtn,
                                       @NonNull TextView dateWeddingTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.dateWeddingTv = dateWeddingTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each lookup has its own null check, so the first absent id in source order decides the
     * message. Only closeBtn and dateWeddingTv reach the constructor. The other six lookups still
     * make bind fail when the layout lacks those ids.
     */
    @NonNull
    public static FragmentCompabilityBinding bind(@NonNull View rootView) {
        int R_2102 = R.id.closeBtn;
        int R_2187= R.id.period;
        int R_2188 = R.id.dateWeddingTv;
        int R_2209 = R.id.progressBarView;
        int R_2384 = R.id.protectionBoyPoy;
        int R_3399 = R.id.squareGirl;
        int R_3441 = R.id.squareBoy;
        int R_2036 = R.id.shadowLayout;

        ShadowLayout shadowLayout  = ViewBindings.findChildViewById(rootView, R_2036);
        if (shadowLayout  == null) {
            // getResourceName gives the full package:type/entry name, so the message points at the
            // exact layout id. It throws Resources.NotFoundException instead if the id is unknown
            // to the resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2036)));
        }

        //closeBtn
        ImageView imageView = ViewBindings.findChildViewById(rootView, R_2102);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2102)));
        }

        TextView period = ViewBindings.findChildViewById(rootView, R_2187);
        if (period == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2187)));
        }
        //dateWeddingTv
        TextView dateWeddingTv = ViewBindings.findChildViewById(rootView, R_2188);
        if (dateWeddingTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2188)));
        }
        // The generic lookup casts to the declared local type at the assignment. A view with this
        // id that is not a TextView therefore fails with ClassCastException, not with the
        // missing-view message.
        TextView progressBarView = ViewBindings.findChildViewById(rootView, R_2209);
        if (progressBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2209)));
        }
        ImageView protectionBoyPoy = ViewBindings.findChildViewById(rootView, R_2384);
        if (protectionBoyPoy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_2384)));
        }
        ImageView squareGirl = ViewBindings.findChildViewById(rootView, R_3399);
        if (squareGirl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_3399)));
        }
        ImageView squareBoy = ViewBindings.findChildViewById(rootView, R_3441);
        if (squareBoy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R_3441)));
        }
        // The cast throws ClassCastException if the root is not a NestedScrollView. The closeBtn
        // field receives the local imageView found above.
        return new FragmentCompabilityBinding((NestedScrollView) rootView, imageView, dateWeddingTv);
    }
}
