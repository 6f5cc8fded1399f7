/*
 * Holds baby, mother and father details for the all-data screen and navigates back through an
 * injected Cicerone router.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AllDataParentPresenter: InfoPresenter<AllDataParentView>() {

    @Inject
    lateinit var router: Router

    var gender: Gender? = null
    var dateOfBirthBaby: Date? = null
    val surnameBaby: String = ""

    var dateOfBirthMother: Date? = null
    val motherName: String = ""


    var dateOfBirthFather: Date? = null
    val nameFather: String = ""

    var isNotBornYet = false

    /**
     * Injection runs during construction, so router is set before goBack can use it.
     */
    init {
        App.component.inject(this)
    }

    /**
     * Stores the switch state as it is; nothing in this class reads it.
     */
    fun onSwitchChanged(isChecked: Boolean) {
        isNotBornYet = isChecked
    }

    override fun goBack() {
        router.exit()
    }
}
