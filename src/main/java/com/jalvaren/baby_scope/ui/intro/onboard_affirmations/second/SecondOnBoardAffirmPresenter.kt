/*
 * Presenter with no logic of its own; it passes the Cicerone router holder on to BaseMvpPresenter.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter

class SecondOnBoardAffirmPresenter(cicerone: Cicerone<Router>) :
    BaseMvpPresenter<SecondOnBoardAffirmView>(cicerone) {

}
