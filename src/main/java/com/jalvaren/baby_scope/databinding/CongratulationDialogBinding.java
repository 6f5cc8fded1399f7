/*
 * Binds the congratulation_dialog layout: a ConstraintLayout root holding a Lottie animation view,
 * a close image and a button. Only the three-argument inflate is offered; it inflates unattached,
 * optionally attaches, and calls bind. bind requires animationView, closeBtn, layout and
 * subscribyBtn, in that order, and throws NullPointerException naming the first one it cannot
 * find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvaren.baby_scope.R;

public final class CongratulationDialogBinding implements ViewBinding {

    /**
     * Layout root, returned by getRoot and cast from the view bind receives.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatButton subscribyBtn;

    /**
     * Takes the found views in the order bind looks them up, with the root first.
     */
    public CongratulationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
                                       @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout layout,
                                       @NonNull AppCompatButton subscribyBtn) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeBtn = closeBtn;
        this.subscribyBtn = subscribyBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; attaching below is optional and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.congratulation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CongratulationDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup must succeed before construction; e.g. with animationView and closeBtn
        // present but layout absent, id is R.id.layout at the break and subscribyBtn is never
        // searched.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // Required like the others: a missing layout id alone makes bind throw.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.subscribyBtn;
            AppCompatButton subscribyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribyBtn == null) {
                break missingId;
            }

            return new CongratulationDialogBinding((ConstraintLayout) rootView, animationView,
                    closeBtn, layout, subscribyBtn);
        }
        // getResourceName yields the qualified resource name used in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
