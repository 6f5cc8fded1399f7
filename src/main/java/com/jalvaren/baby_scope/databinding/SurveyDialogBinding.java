/*
 * Binds the survey_dialog layout, a ConstraintLayout with a subscribyBtn button, a close image and
 * a popupDialog container. Callers can use the one- or three-argument inflate, both ending in
 * bind, or bind an existing root. bind checks subscribyBtn, closeBtn and popupDialog in that order
 * and throws on the first one it cannot find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class SurveyDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * Takes the button first and the root third, unlike the field order, so arguments must be
     * passed by position exactly as bind does.
     */
    public SurveyDialogBinding(@NonNull AppCompatButton subscribyBtn,
            @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.survey_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.subscribyBtn;
            AppCompatButton subscribyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribyBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.popupDialog;
            ConstraintLayout popupDialog = ViewBindings.findChildViewById(rootView, id);
            if (popupDialog == null) {
                break missingId;
            }

            return new SurveyDialogBinding(subscribyBtn, closeBtn, (ConstraintLayout) rootView,
                    popupDialog);
        }
        // id stays at the lookup that failed; a layout missing only closeBtn reports closeBtn's
        // resource name even though subscribyBtn was already found.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
