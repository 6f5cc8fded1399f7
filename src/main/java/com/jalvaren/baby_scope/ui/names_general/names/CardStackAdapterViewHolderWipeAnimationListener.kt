/*
 * Enables the wipe-animated button when its animation ends, then calls
 * adapter.listener.setIsGetFiveSwipe. Start, cancel and repeat are ignored.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.animation.Animator
import android.util.Log
import com.google.android.material.button.MaterialButton

class CardStackAdapterViewHolderWipeAnimationListener(
    private val button: MaterialButton,
    private val adapter: CardStackAdapter
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        button.isEnabled = true
        adapter.listener.setIsGetFiveSwipe()
        Log.d("KEKAS555 ", "m ${button.isEnabled}" )
    }

    /**
     * Android animators also call onAnimationEnd after a cancel, so a cancelled wipe still enables
     * the button.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }


}
