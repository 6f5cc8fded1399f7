/*
 * Holds the baby-birth form state and the router. Moxy keeps presenters across view re-creation,
 * so the date and flag survive it.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class BabyBirthPresenter : InfoPresenter<BabyBirthView>() {

    @Inject
    lateinit var router: Router

    override fun goBack() {
        router.exit()
    }

    init {
        // Injection runs at construction, so router is set before goBack or navigation.
        App.component.inject(this)
    }

    var dateOfBirthBaby: Date? = null

    var isNotBorn = false
}
