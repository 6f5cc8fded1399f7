package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The root here is a FrameLayout rather than a ConstraintLayout. playerView is an ExoPlayer
 * PlayerView.
 */
public final class QuestMusicItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final PlayerView playerView;

    /**
     * Stores both views as given. A null argument is not rejected here.
     */
    public QuestMusicItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
