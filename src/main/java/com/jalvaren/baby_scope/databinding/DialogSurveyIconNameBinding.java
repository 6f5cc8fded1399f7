/*
 * Binds the dialog_survey_icon_name layout, a ConstraintLayout root holding a no button and a yes
 * button. Either inflate overload produces the tree and passes its root to bind. bind requires
 * noBtn, layout and yesBtn in turn, throws NullPointerException with the first missing view's
 * resource name, and otherwise stores the root and both buttons.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogSurveyIconNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton noBtn;

    @NonNull
    public final AppCompatButton yesBtn;

    /**
     * Parameters follow bind's lookup order after the root, with layout between the buttons.
     */
    public DialogSurveyIconNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton noBtn,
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

    /**
     * Delegates with a null parent and no attach.
     */
    @NonNull
    public static DialogSurveyIconNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSurveyIconNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the ConstraintLayout root as the return value that bind
        // casts.
        View root = inflater.inflate(R.layout.dialog_survey_icon_name, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSurveyIconNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With noBtn present and layout absent, id is R.id.layout at the break and yesBtn is never
        // searched.
        missingId: {
            id = R.id.noBtn;
            AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.yesBtn;
            AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Cast only after all three lookups succeed.
            return new DialogSurveyIconNameBinding((ConstraintLayout) rootView, noBtn, layout,
                    yesBtn);
        }
        // getResourceName turns the missing id into the name shown in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
