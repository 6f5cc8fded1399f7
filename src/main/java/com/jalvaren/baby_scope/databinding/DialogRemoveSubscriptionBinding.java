package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a yes/no dialog under a ConstraintLayout root.
 */
public final class DialogRemoveSubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton noBtn;

    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * The ConstraintLayout third argument sits between the buttons. noBtn is second and yesBtn
     * fourth, so callers must not swap them.
     */
    public DialogRemoveSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton noBtn,
                                           @NonNull ConstraintLayout layout, @NonNull AppCompatButton yesBtn) {
        this.rootView = rootView;
        this.noBtn = noBtn;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
