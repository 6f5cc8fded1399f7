/*
 * Binds the trait_item layout, a RelativeLayout holding a value text view, a title text view and a
 * RoundCornerProgressBar from the roundcornerprogressbar library. inflate builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves friendlinessValueTv,
 * titleTv and valueProgressBar in that order and throws, naming the first one it cannot find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jalvaren.baby_scope.R;

public final class TraitItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView friendlinessValueTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Typed as the library's own progress bar widget, so callers can use its API directly without
     * casting.
     */
    @NonNull
    public final RoundCornerProgressBar valueProgressBar;

    public TraitItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView friendlinessValueTv, @NonNull TextView titleTv,
            @NonNull RoundCornerProgressBar valueProgressBar) {
        this.rootView = rootView;
        this.friendlinessValueTv = friendlinessValueTv;
        this.titleTv = titleTv;
        this.valueProgressBar = valueProgressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. The inflater is
     * told not to attach, so the returned view is the item root rather than the parent.
     */
    @NonNull
    public static TraitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trait_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraitItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.friendlinessValueTv;
            TextView friendlinessValueTv = ViewBindings.findChildViewById(rootView, id);
            if (friendlinessValueTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.valueProgressBar;
            RoundCornerProgressBar valueProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (valueProgressBar == null) {
                break missingId;
            }

            return new TraitItemBinding((RelativeLayout) rootView, friendlinessValueTv, titleTv,
                    valueProgressBar);
        }
        // id stays at the failed lookup; a layout lacking valueProgressBar breaks at the third
        // check, and the message names valueProgressBar.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
