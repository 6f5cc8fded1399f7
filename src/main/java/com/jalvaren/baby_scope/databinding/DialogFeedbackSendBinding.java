package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a dialog holding a single retry button under a ConstraintLayout root.
 */
public final class DialogFeedbackSendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton retryBtn;

    /**
     * The first ConstraintLayout is the root that getRoot returns. The second one comes after the
     * button.
     */
    public DialogFeedbackSendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton retryBtn,
                                     @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
