package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a dialog with a close image and a subscribe button.
 */
public final class DailyNameAchiveDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * The root view is the third argument, after the subscribe and close buttons. Callers must
     * match this order.
     */
    public DailyNameAchiveDialogBinding(@NonNull AppCompatButton subscribyBtn, @NonNull AppCompatImageView closeBtn,
                                        @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
