package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Binds one trait row under a RelativeLayout root: the title, the value text friendlinessValueTv,
 * and a RoundCornerProgressBar.
 */
public final class TraitItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView friendlinessValueTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RoundCornerProgressBar valueProgressBar;

    /**
     * Views are stored as given. The two TextViews share a type, so swapping them compiles
     * silently.
     */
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
}
