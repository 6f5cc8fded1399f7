/*
 * Binds the views of a dialog layout that has a ConstraintLayout root, a Lottie animation, a close
 * image and a button. inflate creates the view from R.layout.game_with_father_dialog and always
 * ends in bind. bind checks that the animation, close button, rootContainer and button children
 * all exist before building the binding. A missing child produces a NullPointerException naming
 * its id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvaren.baby_scope.R;

public final class GameWithFatherDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    public GameWithFatherDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView closeBtn,
            @NonNull ConstraintLayout rootContainer, @NonNull AppCompatButton subscribyBtn) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static GameWithFatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameWithFatherDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. With true, the inflater would
        // return the parent rather than the new view, and bind needs the layout's own root.
        // Passing parent still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.game_with_father_dialog, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameWithFatherDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // rootContainer is checked like the other children, and its absence fails the bind in
            // the same way.
            id = R.id.rootContainer;
            ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.subscribyBtn;
            AppCompatButton subscribyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribyBtn == null) {
                break missingId;
            }

            return new GameWithFatherDialogBinding((ConstraintLayout) rootView, animationView,
                    closeBtn, rootContainer, subscribyBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
