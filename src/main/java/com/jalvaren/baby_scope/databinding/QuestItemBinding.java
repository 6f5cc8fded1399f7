/*
 * Holds typed references to the close image and the skip and start quest buttons of a layout
 * rooted in a ConstraintLayout. bind looks each one up by id under the given root, in the order
 * close, skip, start. It returns a holder only when all three exist; the first missing one ends
 * the search and is named in a NullPointerException.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class QuestItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton skipQuestBtn;

    @NonNull
    public final AppCompatButton startQuestBtn;

    public QuestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
            @NonNull AppCompatButton skipQuestBtn, @NonNull AppCompatButton startQuestBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.skipQuestBtn = skipQuestBtn;
        this.startQuestBtn = startQuestBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.skipQuestBtn;
            AppCompatButton skipQuestBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipQuestBtn == null) {
                break missingId;
            }

            id = R.id.startQuestBtn;
            AppCompatButton startQuestBtn = ViewBindings.findChildViewById(rootView, id);
            if (startQuestBtn == null) {
                break missingId;
            }

            // All three lookups succeeded here; the cast throws ClassCastException if the root
            // passed in is not a ConstraintLayout.
            return new QuestItemBinding((ConstraintLayout) rootView, closeBtn, skipQuestBtn,
                    startQuestBtn);
        }
        // id is left at the failed lookup, for example R.id.skipQuestBtn when only that button is
        // missing, and getResourceName resolves it to its package:id/skipQuestBtn form.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
