/*
 * When playback finishes, the affirmation image switches to the repeat icon, that resource id is
 * copied into the view's tag and the prompt text changes; any null view is skipped.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.R
import android.media.MediaPlayer

class NamesFragmentMediaCompletionListener(
    private val fragment: NamesFragment
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // Drawable resource id shown once playback has completed
        fragment.imageViewAffirmation?.setImageResource(R.drawable.ic_affirmation_repeat)
        fragment.imageViewAffirmation?.tag = R.drawable.ic_affirmation_repeat
        fragment.titleQuestionTv?.text = "Повторите аффирмацию нажав на микрофон"
    }
}
