/*
 * Binds a quest item built around an ExoPlayer PlayerView inside a FrameLayout root, along with a
 * close image and a progress bar. bind finds the three views by id under the root, in the order
 * close, player, progress. It fails fast on the first one that is absent, reporting its resource
 * name.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvaren.baby_scope.R;

public final class QuestMusicItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar moodProgress;

    public QuestMusicItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar moodProgress) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.playerView = playerView;
        this.moodProgress = moodProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root argument serves both as the search scope and, after a cast, as the FrameLayout
     * field, so it must be the top view of the layout.
     */
    @NonNull
    public static QuestMusicItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.moodProgress;
            ProgressBar moodProgress = ViewBindings.findChildViewById(rootView, id);
            if (moodProgress == null) {
                break missingId;
            }

            return new QuestMusicItemBinding((FrameLayout) rootView, closeBtn, playerView, moodProgress);
        }
        // Example: if moodProgress is missing, the first two lookups pass, id ends as
        // R.id.moodProgress, and that name is what the exception shows.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
