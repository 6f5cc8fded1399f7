package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvaren.baby_scope.ui.CustomMaterialButton;

/**
 * Binds the message quest views. Fields are final and set once, so rebinding means building a new
 * instance.
 */
public final class QuestMessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final CustomMaterialButton collectBtn;

    @NonNull
    public final EditText editTextMessage;

    /**
     * Views are stored as given. The NonNull annotations are not enforced by any check here.
     */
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
}
