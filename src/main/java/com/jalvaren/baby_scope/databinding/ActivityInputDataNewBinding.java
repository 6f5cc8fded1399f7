/*
 * Binds the activity_input_data_new layout, a FrameLayout whose one required child is an included
 * progress-bar layout. bind finds that child by id and wraps it in a ProgressBarBinding, so
 * callers reach its views through the nested binding.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ActivityInputDataNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding, not a plain view, built from the child under R.id.progressBar.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    public ActivityInputDataNewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBarBinding progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputDataNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputDataNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the FrameLayout root that bind expects; a true flag needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_input_data_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputDataNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.progressBar;
            // Fetched as a plain View because the next step wraps it rather than storing it.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Runs only after the null check, so ProgressBarBinding.bind never receives null from
            // this lookup.
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            // ClassCastException if the layout root is not a FrameLayout.
            return new ActivityInputDataNewBinding((FrameLayout) rootView, binding_progressBar);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
