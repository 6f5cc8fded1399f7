/*
 * Binds the dialog_music layout, a ConstraintLayout root holding an ExoPlayer PlayerView, a back
 * image and a ProgressBar. The three-argument inflate inflates unattached, attaches if asked and
 * delegates to bind. bind resolves playerView, tbInfoBackBtn and moodProgress in turn and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvaren.baby_scope.R;

public final class DialogMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar moodProgress;

    @NonNull
    public final ImageView tbInfoBackBtn;

    /**
     * Parameters follow bind's lookup order, so moodProgress comes last although its field is
     * declared before tbInfoBackBtn.
     */
    public DialogMusicBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView,
                              @NonNull ImageView tbInfoBackBtn,
            @NonNull ProgressBar moodProgress) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.tbInfoBackBtn = tbInfoBackBtn;
        this.moodProgress = moodProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value as the layout root; a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // playerView is required first; if it is missing, the other two ids are never looked up.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tbInfoBackBtn;
            ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tbInfoBackBtn == null) {
                break missingId;
            }

            id = R.id.moodProgress;
            // Typed as android.widget.ProgressBar, so the view under this id must be that class or
            // a subclass.
            ProgressBar moodProgress = ViewBindings.findChildViewById(rootView, id);
            if (moodProgress == null) {
                break missingId;
            }

            return new DialogMusicBinding((ConstraintLayout) rootView, playerView, tbInfoBackBtn, moodProgress);
        }
        // Reached only via a break, with id naming the missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
