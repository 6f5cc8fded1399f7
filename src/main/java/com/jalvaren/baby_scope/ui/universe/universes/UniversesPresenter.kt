package com.jalvaren.baby_scope.ui.universe.universes

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import moxy.InjectViewState

/**
 * Moxy gives this presenter the view state that UniversesPresenter$$ViewStateProvider returns, so
 * commands can reach views that attach later.
 */
@InjectViewState
class UniversesPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<UniversesView>(cicerone) {
    private val payUseCase = PayUseCase()
    private val authUseCase = AuthUseCase()

}
