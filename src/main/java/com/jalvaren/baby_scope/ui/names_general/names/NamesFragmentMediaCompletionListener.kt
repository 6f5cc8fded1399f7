package com.jalvaren.baby_scope.ui.names_general.names

import android.media.MediaPlayer

class NamesFragmentMediaCompletionListener(
    private val fragment: NamesFragment
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // Drawable resource id shown once playback has completed
        fragment.imageViewAffirmation?.setImageResource(2131231770)
        // The tag stores the same id, because an ImageView cannot report which resource it
        // displays.
        fragment.imageViewAffirmation?.tag = 2131231770
        fragment.titleQuestionTv?.text = "Повторите аффирмацию нажав на микрофон"
    }
}
