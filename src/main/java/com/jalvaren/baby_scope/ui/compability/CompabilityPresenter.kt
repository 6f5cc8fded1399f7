/*
 * Presenter for the screen. Its init asks App.component to inject the router and errorProcessor,
 * so both are set only once construction finishes. goBack exits the current screen through the
 * Cicerone router.
 */
package com.jalvaren.baby_scope.ui.compability

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.PayUseCase
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CompabilityPresenter :
        InfoPresenter<CompabilityView>() {

    @Inject
    lateinit var router: Router
    @Inject
    lateinit var errorProcessor: ErrorProcessor


    init {
        ArrayList<Any>()
        PayUseCase()
        // Fills the @Inject lateinit fields; reading router before this runs would throw.
        App.component.inject(this)
    }

    override fun goBack() {
        router.exit()
    }


}
