package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the quest card views. The constructor stores its arguments without checking them, so
 * callers must pass non-null views.
 */
public final class QuestItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton skipQuestBtn;

    @NonNull
    public final AppCompatButton startQuestBtn;

    /**
     * Field order matches parameter order: root, close, skip, then start. The two AppCompatButtons
     * can be swapped silently.
     */
    public QuestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
            @NonNull AppCompatButton skipQuestBtn, @NonNull AppCompatButton startQuestBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.skipQuestBtn = skipQuestBtn;
        this.startQuestBtn = startQuestBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
