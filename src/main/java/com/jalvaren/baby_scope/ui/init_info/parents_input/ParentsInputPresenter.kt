/*
 * Holds the two birth dates chosen on the parents screen until the fragment's Next check reads
 * them, and gets its router from the app component.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ParentsInputPresenter : InfoPresenter<ParentsInputView>() {

    @Inject
    lateinit var router: Router

    public override fun goBack() {
        router.exit()
    }

    var dateOfBirthMother: Date? = null
    var dateOfBirthFather: Date? = null

    init {
        // Injection runs during construction, so router is set before goBack can be called.
        App.component.inject(this)
    }
}
