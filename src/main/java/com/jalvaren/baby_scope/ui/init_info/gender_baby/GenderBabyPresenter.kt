/*
 * Holds the gender chosen on the screen and the Router used to leave it; the init block injects
 * router from App.component at construction, so router is set before goBack can run.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class GenderBabyPresenter: InfoPresenter<GenderBabyView>() {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var router: Router

    /**
     * Null until a card is tapped; the fragment treats null as no choice.
     */
    var gender: Gender? = null

    override fun goBack() {
        router.exit()
    }
}
