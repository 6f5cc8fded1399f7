/*
 * Holds the dates picked on the compatibility input screen and the router used to leave it.
 */
package com.jalvaren.baby_scope.ui.compatibility_input

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter

import java.util.Date
import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class CompabilityInputPresenter : InfoPresenter<CompabilityInputView>() {
    @Inject
    lateinit var router: Router
    /**
     * Null until a date is accepted in the fragment, and the next button checks it.
     */
    var dateOfBirthMother: Date? = null
    var dateOfBirthFather: Date? = null
    val nameFather = ""

    init {
        App.component.inject(this)
    }


    override fun goBack() = router.exit()
}
