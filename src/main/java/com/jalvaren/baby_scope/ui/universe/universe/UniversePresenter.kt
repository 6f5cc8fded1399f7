/*
 * Presenter for the universe screen. It passes the router to its base class and keeps an error
 * processor and pay and auth use cases, but it declares no methods of its own.
 */
package com.jalvaren.baby_scope.ui.universe.universe

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import moxy.InjectViewState

@InjectViewState
class UniversePresenter (
    router: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BaseMvpPresenter<UniverseView>(router) {

    /**
     * Both use cases are created directly here rather than injected through the constructor.
     */
    private val payUseCase: PayUseCase = PayUseCase()
    private val authUseCase: AuthUseCase = AuthUseCase()

}
