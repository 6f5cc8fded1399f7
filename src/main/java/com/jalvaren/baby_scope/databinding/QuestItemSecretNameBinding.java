/*
 * Binds a ConstraintLayout-rooted quest card, exposing the card container, close image, get-name
 * button and two text views. bind checks the five ids in declaration order and stops at the first
 * absent view, so the error always names the earliest missing one in that order. Only a fully
 * resolved set reaches the constructor.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.baby_scope.R;

public final class QuestItemSecretNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final MaterialButton getNameBtn;

    @NonNull
    public final TextView oneCardTv;

    @NonNull
    public final TextView subText;

    public QuestItemSecretNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardContainer, @NonNull ImageView closeBtn,
            @NonNull MaterialButton getNameBtn, @NonNull TextView oneCardTv,
            @NonNull TextView subText) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.closeBtn = closeBtn;
        this.getNameBtn = getNameBtn;
        this.oneCardTv = oneCardTv;
        this.subText = subText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a root that is already inflated; nothing here inflates or attaches views, so the
     * caller decides where the root sits in the view hierarchy.
     */
    @NonNull
    public static QuestItemSecretNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cardContainer;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.getNameBtn;
            MaterialButton getNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (getNameBtn == null) {
                break missingId;
            }

            id = R.id.oneCardTv;
            TextView oneCardTv = ViewBindings.findChildViewById(rootView, id);
            if (oneCardTv == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // Every local is non-null at this point; a root that is not a ConstraintLayout makes
            // the cast throw ClassCastException instead.
            return new QuestItemSecretNameBinding((ConstraintLayout) rootView, cardContainer,
                    closeBtn, getNameBtn, oneCardTv, subText);
        }
        // Example: a layout lacking oneCardTv passes the first three lookups and breaks at the
        // fourth with id equal to R.id.oneCardTv, so the message ends with that id's resource
        // name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
