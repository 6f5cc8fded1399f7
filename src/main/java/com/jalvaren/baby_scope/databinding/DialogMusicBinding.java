package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binds the music dialog: a PlayerView and a back image under a ConstraintLayout root.
 */
public final class DialogMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView tbInfoBackBtn;

    /**
     * This binding holds only the PlayerView. No player is created or attached here.
     */
    public DialogMusicBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView,
                              @NonNull ImageView tbInfoBackBtn) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.tbInfoBackBtn = tbInfoBackBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
