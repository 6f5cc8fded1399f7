/*
 * Wraps the views of a quest item layout whose root is a ConstraintLayout, giving typed fields for
 * the close and collect buttons, the recording image and two text views. Callers pass an already
 * inflated root to bind, which looks up each child by id in a fixed order. It builds the holder
 * only when every lookup succeeds; otherwise it throws, naming the first id that was not found.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

public final class QuestAffirmationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final CustomMaterialButton collectBtn;

    @NonNull
    public final ImageView startRecording;

    @NonNull
    public final TextView taskNameTextView;

    @NonNull
    public final TextView titleTextView;

    public QuestAffirmationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull CustomMaterialButton collectBtn,
            @NonNull ImageView startRecording, @NonNull TextView taskNameTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.collectBtn = collectBtn;
        this.startRecording = startRecording;
        this.taskNameTextView = taskNameTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order written, so if both close_btn and titleTextView are absent, only
     * close_btn is reported. The root must itself be a ConstraintLayout, or the cast on the return
     * line throws ClassCastException.
     */
    @NonNull
    public static QuestAffirmationItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            // card_quest is only checked for presence, but removing it from the layout still makes
            // bind throw; the same holds for imageView2.
            id = R.id.card_quest;
            CardView cardQuest = ViewBindings.findChildViewById(rootView, id);
            if (cardQuest == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.collect_btn;
            CustomMaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectBtn == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.start_recording;
            ImageView startRecording = ViewBindings.findChildViewById(rootView, id);
            if (startRecording == null) {
                break missingId;
            }

            id = R.id.task_name_text_view;
            TextView taskNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskNameTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, so every view passed to the
            // constructor is a real child of the root.
            return new QuestAffirmationItemBinding((ConstraintLayout) rootView, closeBtn,
                    collectBtn, startRecording, taskNameTextView, titleTextView);
        }
        // id still holds the value from the lookup that failed, so getResourceName turns it into a
        // name such as package:id/close_btn for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
