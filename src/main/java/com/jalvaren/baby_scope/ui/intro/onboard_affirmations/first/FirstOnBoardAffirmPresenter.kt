/*
 * Presenter for the first affirmation step with no logic of its own; the cicerone and addScreen
 * that the fragment calls come from BaseMvpPresenter.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter

import moxy.InjectViewState

@InjectViewState
class FirstOnBoardAffirmPresenter constructor(
    cicerone: Cicerone<Router>
) : BaseMvpPresenter<FirstOnBoardAffirmView>(cicerone) {
}
