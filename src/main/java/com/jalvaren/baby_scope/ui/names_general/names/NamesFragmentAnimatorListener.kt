package com.jalvaren.baby_scope.ui.names_general.names

import android.animation.ValueAnimator

/**
 * Updates are accepted and then dropped, so attaching this listener changes nothing on screen.
 */
class NamesFragmentAnimatorListener(
    val variant: Int
) : ValueAnimator.AnimatorUpdateListener {
    // Every variant ignores the animation updates.
    override fun onAnimationUpdate(animation: ValueAnimator) {
    }
}
