/*
 * Chains a fade: when the listened-to animation ends, the fragment's promo-code text view fades to
 * full opacity over 200 milliseconds.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import android.animation.Animator

class PromoCodeFadeInListener(private val fragment: PaywallDestinyFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // ViewPropertyAnimator starts on its own, so no start call is needed.
        fragment.binding.enterPromoCodeTv.animate()?.alpha(1f)?.setDuration(200)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
