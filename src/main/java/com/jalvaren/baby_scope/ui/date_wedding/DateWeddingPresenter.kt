/*
 * Presenter whose only behavior beyond InfoPresenter is leaving the screen through the injected
 * Cicerone router.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.PayUseCase
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class DateWeddingPresenter : InfoPresenter<DateWeddingView>() {
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var errorProcessor: ErrorProcessor

    private val items = ArrayList<Any>()
    private val payUseCase = PayUseCase()

    /**
     * Injection runs in init, so router and errorProcessor are set before goBack uses them.
     */
    init {
        App.component.inject(this)
    }

    override fun goBack() {
        router.exit()
    }


}
