package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityInputDataNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This is a nested binding object, not a View. Its views are reached through it.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    /**
     * The FrameLayout argument is what getRoot returns.
     */
    public ActivityInputDataNewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBarBinding progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
