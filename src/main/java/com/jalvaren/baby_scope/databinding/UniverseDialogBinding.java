package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UniverseDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeBtn;

    /**
     * rootView and popupDialog are both ConstraintLayouts, so swapping them compiles. getRoot
     * returns the first.
     */
    public UniverseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeBtn, @NonNull ConstraintLayout popupDialog) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
