/*
 * Exposes the views of a superstition quest card rooted in a FrameLayout. These are a close image,
 * a short and a long variant (each with its own ConstraintLayout container and text views), and
 * openLongSuperstitionBtn. bind fetches all eight children by id in a fixed order and constructs
 * the holder only when each one is present. Otherwise it throws a NullPointerException that names
 * the first absent id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.baby_scope.R;

/**
 * Every field is final and assigned once by the constructor with the view objects found in the
 * layout, so changing their text or visibility changes what is shown on screen.
 */
public final class QuestSuperstitionItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Both the long and the short containers are required by bind; a layout that drops either
     * variant cannot be bound.
     */
    @NonNull
    public final ConstraintLayout longSuperstitionContainer;

    @NonNull
    public final TextView longSuperstitionDescription;

    @NonNull
    public final TextView longSuperstitionTitle;

    @NonNull
    public final MaterialButton openLongSuperstitionBtn;

    @NonNull
    public final ConstraintLayout shortSuperstitionContainer;

    @NonNull
    public final TextView shortSuperstitionDescription;

    @NonNull
    public final TextView shortSuperstitionName;

    public QuestSuperstitionItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeBtn, @NonNull ConstraintLayout longSuperstitionContainer,
            @NonNull TextView longSuperstitionDescription, @NonNull TextView longSuperstitionTitle,
            @NonNull MaterialButton openLongSuperstitionBtn,
            @NonNull ConstraintLayout shortSuperstitionContainer,
            @NonNull TextView shortSuperstitionDescription, @NonNull TextView shortSuperstitionName) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.longSuperstitionContainer = longSuperstitionContainer;
        this.longSuperstitionDescription = longSuperstitionDescription;
        this.longSuperstitionTitle = longSuperstitionTitle;
        this.openLongSuperstitionBtn = openLongSuperstitionBtn;
        this.shortSuperstitionContainer = shortSuperstitionContainer;
        this.shortSuperstitionDescription = shortSuperstitionDescription;
        this.shortSuperstitionName = shortSuperstitionName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With eight lookups, the order matters for diagnosis. If shortSuperstitionName and
     * longSuperstitionTitle are both missing, only longSuperstitionTitle is reported, because it
     * is checked fourth and the name eighth.
     */
    @NonNull
    public static QuestSuperstitionItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // The generic result of findChildViewById is cast to ConstraintLayout at this
            // assignment, so a view of another type under this id fails with ClassCastException
            // here rather than at the null check.
            id = R.id.longSuperstitionContainer;
            ConstraintLayout longSuperstitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (longSuperstitionContainer == null) {
                break missingId;
            }

            id = R.id.longSuperstitionDescription;
            TextView longSuperstitionDescription = ViewBindings.findChildViewById(rootView, id);
            if (longSuperstitionDescription == null) {
                break missingId;
            }

            id = R.id.longSuperstitionTitle;
            TextView longSuperstitionTitle = ViewBindings.findChildViewById(rootView, id);
            if (longSuperstitionTitle == null) {
                break missingId;
            }

            id = R.id.openLongSuperstitionBtn;
            MaterialButton openLongSuperstitionBtn = ViewBindings.findChildViewById(rootView, id);
            if (openLongSuperstitionBtn == null) {
                break missingId;
            }

            id = R.id.shortSuperstitionContainer;
            ConstraintLayout shortSuperstitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (shortSuperstitionContainer == null) {
                break missingId;
            }

            id = R.id.shortSuperstitionDescription;
            TextView shortSuperstitionDescription = ViewBindings.findChildViewById(rootView, id);
            if (shortSuperstitionDescription == null) {
                break missingId;
            }

            id = R.id.shortSuperstitionName;
            TextView shortSuperstitionName = ViewBindings.findChildViewById(rootView, id);
            if (shortSuperstitionName == null) {
                break missingId;
            }

            // Reached only after all eight views were found; the root cast requires the layout's
            // top element to be a FrameLayout.
            return new QuestSuperstitionItemBinding((FrameLayout) rootView, closeBtn,
                    longSuperstitionContainer, longSuperstitionDescription, longSuperstitionTitle,
                    openLongSuperstitionBtn, shortSuperstitionContainer,
                    shortSuperstitionDescription, shortSuperstitionName);
        }
        // id still holds the failing lookup's value, so getResourceName yields a name like
        // package:id/openLongSuperstitionBtn for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
