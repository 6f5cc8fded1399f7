/*
 * Presenter for AvatarsView that hands the Cicerone instance to BaseMvpPresenter and keeps an
 * error processor, a preferences repository and its own AchievementUseCase. It declares no methods
 * of its own, so any work it does comes from BaseMvpPresenter.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import moxy.InjectViewState

@InjectViewState
class AvatarsPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor, val sharedPreferences: SharedPreferencesRepository) :
    BaseMvpPresenter<AvatarsView>(cicerone) {
    private val useCase: AchievementUseCase = AchievementUseCase()

}
