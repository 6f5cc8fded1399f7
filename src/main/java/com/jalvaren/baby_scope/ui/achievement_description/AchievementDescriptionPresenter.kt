/*
 * The presenter for this screen is built by Dagger with a Cicerone router holder, an error
 * processor and a preferences repository. The Cicerone is passed to BaseMvpPresenter, and the
 * repository is only a constructor parameter, not a stored field.
 */
package com.jalvaren.baby_scope.ui.achievement_description

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import moxy.InjectViewState

@InjectViewState
class AchievementDescriptionPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    repository: SharedPreferencesRepository
) :
    BaseMvpPresenter<AchievementDescriptionView>(cicerone) {

    /**
     * Each presenter instance creates its own use cases directly instead of receiving them through
     * injection.
     */
    private val feedbackUseCase = FeedbackUseCase()
    private val payUseCase = PayUseCase()
    private val authUseCase = AuthUseCase()
}
