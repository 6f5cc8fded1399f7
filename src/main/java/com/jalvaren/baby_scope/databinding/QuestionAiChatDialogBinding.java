package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the question dialog: applyBtn, an ImageButton closeBtn, and the questionEt input under a
 * ConstraintLayout root.
 */
public final class QuestionAiChatDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final EditText questionEt;

    /**
     * Arguments are stored as given, with no null checks. getRoot returns the first argument.
     */
    public QuestionAiChatDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button applyBtn, @NonNull ImageButton closeBtn, @NonNull EditText questionEt,
            @NonNull ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.closeBtn = closeBtn;
        this.questionEt = questionEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
