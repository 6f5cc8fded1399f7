package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds three buttons under a ConstraintLayout root. The references are final, so rebinding needs
 * a new instance.
 */
public final class ActivityChooseBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton affirmationsBtn;

    @NonNull
    public final AppCompatButton chatBtn;

    @NonNull
    public final AppCompatButton nameBtn;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The button arguments come after the root in this order: affirmations, chat, name.
     */
    public ActivityChooseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton affirmationsBtn,
                                 @NonNull AppCompatButton chatBtn, @NonNull AppCompatButton nameBtn) {
        this.rootView = rootView;
        this.affirmationsBtn = affirmationsBtn;
        this.chatBtn = chatBtn;
        this.nameBtn = nameBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
