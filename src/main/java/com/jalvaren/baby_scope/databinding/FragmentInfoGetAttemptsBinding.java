/*
 * Holds references to a close image, a next button and a RecyclerView under a ConstraintLayout
 * root, and returns that root from getRoot.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentInfoGetAttemptsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final RecyclerView titleDescriptionRv;

    /**
     * Instances come only from this constructor, so the caller must find all three views itself
     * and pass them in; nothing here checks them.
     */
    public FragmentInfoGetAttemptsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn,
            @NonNull RecyclerView titleDescriptionRv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.nextBtn = nextBtn;
        this.titleDescriptionRv = titleDescriptionRv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
