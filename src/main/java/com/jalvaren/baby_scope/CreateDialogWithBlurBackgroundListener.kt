/*
 * Animator listener that acts only when an animation ends; its repeat, cancel and start callbacks
 * are left empty.
 */
package com.jalvaren.baby_scope

import android.animation.Animator

class CreateDialogWithBlurBackgroundListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
