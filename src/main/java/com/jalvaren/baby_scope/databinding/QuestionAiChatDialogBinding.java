/*
 * Binds a dialog layout with an apply button, a close image button and a question text field under
 * a ConstraintLayout root. It can either inflate question_ai_chat_dialog itself or wrap a root the
 * caller already has. Both paths end in bind, which requires applyBtn, closeBtn, questionEt and
 * popupDialog to exist and throws, naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class QuestionAiChatDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final EditText questionEt;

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

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static QuestionAiChatDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the parent supply layout
        // params while returning the layout's own root, which is what bind expects; attaching
        // happens afterwards, and only on request.
        View root = inflater.inflate(R.layout.question_ai_chat_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAiChatDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.applyBtn;
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.questionEt;
            EditText questionEt = ViewBindings.findChildViewById(rootView, id);
            if (questionEt == null) {
                break missingId;
            }

            // popupDialog must be found for bind to succeed, so removing it from the layout makes
            // every bind throw.
            id = R.id.popupDialog;
            ConstraintLayout popupDialog = ViewBindings.findChildViewById(rootView, id);
            if (popupDialog == null) {
                break missingId;
            }

            return new QuestionAiChatDialogBinding((ConstraintLayout) rootView, applyBtn, closeBtn,
                    questionEt, popupDialog);
        }
        // Example: a layout without questionEt breaks at the third lookup, so the message names
        // questionEt's resource.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
