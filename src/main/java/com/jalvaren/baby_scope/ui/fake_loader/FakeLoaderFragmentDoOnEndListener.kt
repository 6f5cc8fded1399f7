/*
 * When the listened animation ends, spins part1 back to zero rotation and shrinks part1 and part2
 * from 1.2 to normal scale, both over 600 ms; the other animation events do nothing.
 */
package com.jalvaren.baby_scope.ui.fake_loader

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

class FakeLoaderFragmentDoOnEndListener(private val fragment: FakeLoaderFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        fragment.binding.part1.animate().apply {
            rotation(0f)
            duration = 600
        }.start()
        ValueAnimator.ofFloat(1.2f, 1f).apply {
            addUpdateListener(FakeLoaderFragmentScaleListener(fragment))
            // A factor of 1.5 makes the shrink start slowly and speed up as the scale nears 1.
            interpolator = AccelerateInterpolator(1.5f)
            duration = 600
        }.start()
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
