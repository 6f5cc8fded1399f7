package com.jalvaren.baby_scope.ui.intro

/**
 * Slides call onNextSlide to move on; IntroActivity implements it.
 */
interface OnBoardListener {
    fun onNextSlide()
}
