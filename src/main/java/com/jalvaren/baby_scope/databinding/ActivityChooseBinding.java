/*
 * Binds the activity_choose layout, a ConstraintLayout holding three AppCompatButton children.
 * inflate builds the view tree and delegates to bind, which must find affirmationsBtn, chatBtn and
 * nameBtn or throws NullPointerException naming the first absent id. On success the fields hold
 * direct references to those buttons.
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

public final class ActivityChooseBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton affirmationsBtn;

    @NonNull
    public final AppCompatButton chatBtn;

    @NonNull
    public final AppCompatButton nameBtn;

    /**
     * The only reference to the layout root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Inflates with no parent, so attachToParent is false and addView is never reached.
     */
    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next step does so explicitly so that the layout root,
        // not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_choose, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if affirmationsBtn is found but chatBtn is missing, id is left at
        // R.id.chatBtn and nameBtn is never searched.
        missingId: {
            id = R.id.affirmationsBtn;
            AppCompatButton affirmationsBtn = ViewBindings.findChildViewById(rootView, id);
            if (affirmationsBtn == null) {
                break missingId;
            }

            id = R.id.chatBtn;
            AppCompatButton chatBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatBtn == null) {
                break missingId;
            }

            id = R.id.nameBtn;
            AppCompatButton nameBtn = ViewBindings.findChildViewById(rootView, id);
            if (nameBtn == null) {
                break missingId;
            }

            // The cast comes last, so a missing child is reported before a wrong root type could
            // raise ClassCastException.
            return new ActivityChooseBinding((ConstraintLayout) rootView, affirmationsBtn, chatBtn,
                    nameBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
