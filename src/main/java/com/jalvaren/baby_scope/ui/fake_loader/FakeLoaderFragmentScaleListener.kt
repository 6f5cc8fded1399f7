/*
 * Copies each animated value onto the X and Y scale of both part1 and part2, so they resize
 * together without distortion.
 */
package com.jalvaren.baby_scope.ui.fake_loader

import android.animation.ValueAnimator

internal class FakeLoaderFragmentScaleListener(private val fragment: FakeLoaderFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // The cast needs an animator that yields Floats, such as one made by ofFloat.
        fragment.binding.part1.scaleX = (it.animatedValue as Float)
        fragment.binding.part1.scaleY = (it.animatedValue as Float)
        fragment.binding.part2.scaleX = (it.animatedValue as Float)
        fragment.binding.part2.scaleY = (it.animatedValue as Float)
    }
}
