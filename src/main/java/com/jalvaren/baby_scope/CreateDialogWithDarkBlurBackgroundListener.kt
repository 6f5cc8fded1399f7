/*
 * Animator listener for the dark variant that acts only on animation end; repeat, cancel and start
 * callbacks do nothing.
 */
package com.jalvaren.baby_scope

import android.animation.Animator

class CreateDialogWithDarkBlurBackgroundListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
