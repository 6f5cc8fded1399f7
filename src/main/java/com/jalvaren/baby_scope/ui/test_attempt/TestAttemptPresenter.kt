/*
 * Presenter for the test attempt screen. It passes the Cicerone router up to BaseMvpPresenter,
 * keeps the ErrorProcessor as a public property and creates its own NameUseCase and PayUseCase. It
 * then asks App.component to inject into it while it is being constructed.
 */
package com.jalvaren.baby_scope.ui.test_attempt

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import moxy.InjectViewState

@InjectViewState
class TestAttemptPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    repository: SharedPreferencesRepository
) : BaseMvpPresenter<TestAttemptView>(cicerone) {

    /**
     * Holds errors of any type and starts empty for each presenter instance.
     */
    private val errors = mutableListOf<Any>()

    private val nameUseCase = NameUseCase()

    private val payUseCase = PayUseCase()

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so
     * injection happens after the use cases above already exist.
     */
    init {
        App.component.inject(this)
    }

}
