/*
 * Binds the dialog_prediction layout, a ConstraintLayout root with a close image and a prediction
 * text view. Either inflate overload inflates the layout and hands its root to bind. bind requires
 * closeBtn, predictionTv and layout in that order, throws NullPointerException naming the first
 * one absent, and otherwise stores the root and both views.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogPredictionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final TextView predictionTv;

    /**
     * The root comes first, then the views in bind's lookup order.
     */
    public DialogPredictionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeBtn,
                                   @NonNull TextView predictionTv, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.predictionTv = predictionTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    @NonNull
    public static DialogPredictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPredictionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate with attach false returns the root layout bind expects; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_prediction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPredictionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, with closeBtn and predictionTv found but layout missing, id is R.id.layout
        // at the break and the message names it.
        missingId: {
            id = R.id.closeBtn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.predictionTv;
            TextView predictionTv = ViewBindings.findChildViewById(rootView, id);
            if (predictionTv == null) {
                break missingId;
            }

            // Required like the other two: its absence alone makes bind throw.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new DialogPredictionBinding((ConstraintLayout) rootView, closeBtn, predictionTv,
                    layout);
        }
        // getResourceName turns the missing id into the name shown in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
