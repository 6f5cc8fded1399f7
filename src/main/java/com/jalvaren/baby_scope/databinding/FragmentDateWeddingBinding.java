package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as FragmentCompabilityBinding: a nested-scroll root, a close image and the date text
 * view, stored unchanged.
 */
public final class FragmentDateWeddingBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView dateWeddingTv;

    public FragmentDateWeddingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeBtn,
                                       @NonNull TextView dateWeddingTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.dateWeddingTv = dateWeddingTv;
    }

    /**
     * Returns the stored root as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
