/*
 * Boolean callback that plays the bundled success tone only when given true. Each call makes a new
 * MediaPlayer, which releases itself when playback completes.
 */
package app.payment

import android.media.MediaPlayer

/**
 * Plays a sound according to the isPlaySuccessSound param.
 */
class SoundPlayer(private val fragment: PaymentSheetFragment2) : (Boolean) -> Unit {
    override fun invoke(isPlaySuccessSound: Boolean) {
        if (isPlaySuccessSound) {
            val mediaPlayer = MediaPlayer.create(
                fragment.requireContext(),
                R.raw.np_success_tone_only
            )
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }
    }
}
