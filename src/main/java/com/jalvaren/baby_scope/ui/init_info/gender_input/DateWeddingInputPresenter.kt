/*
 * Presenter that holds optional parent birth dates and, on going back, leaves the current screen
 * through an injected Cicerone router.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_input

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import java.util.Date
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class DateWeddingInputPresenter : InfoPresenter<DateWeddingInputView>() {

    val nameFather = ""
    var dateOfBirthFather: Date? = null
    var dateOfBirthMother: Date? = null

    @Inject
    lateinit var router: Router

    /**
     * Injection runs during construction, so the lateinit router is set before goBack can use it.
     */
    init {
        App.component.inject(this)
    }


    override fun goBack() {
        router.exit()
    }


}
