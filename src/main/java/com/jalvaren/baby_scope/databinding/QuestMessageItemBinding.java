/*
 * Gives typed access to the close image, collect button and message input of a quest item whose
 * root is a ConstraintLayout. bind resolves the three ids beneath the supplied root one after
 * another and hands them to the constructor only after all are found. A missing one aborts with a
 * NullPointerException carrying its resource name.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;
import com.jalvaren.baby_scope.ui.CustomMaterialButton;

public final class QuestMessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final CustomMaterialButton collectBtn;

    @NonNull
    public final EditText editTextMessage;

    public QuestMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull CustomMaterialButton collectBtn,
            @NonNull EditText editTextMessage) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.collectBtn = collectBtn;
        this.editTextMessage = editTextMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The lookup order (close button, collect button, edit text) decides which id is reported when
     * more than one view is missing.
     */
    @NonNull
    public static QuestMessageItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.collectBtn;
            CustomMaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectBtn == null) {
                break missingId;
            }

            id = R.id.editTextMessage;
            EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (editTextMessage == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's top element must be a
            // ConstraintLayout or ClassCastException is thrown.
            return new QuestMessageItemBinding((ConstraintLayout) rootView, closeBtn, collectBtn,
                    editTextMessage);
        }
        // The labeled block's break lands here with id unchanged since the failed lookup, letting
        // getResourceName turn it into a readable name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
