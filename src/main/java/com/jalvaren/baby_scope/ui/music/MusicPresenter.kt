/*
 * Holds the music screen's state on Moxy, built with a router, an error processor and a
 * preferences repository. It creates its own use-case instances and exposes achievementUseCase
 * publicly so the fragment can run the achievement check directly.
 */
package com.jalvaren.baby_scope.ui.music

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import moxy.InjectViewState

@InjectViewState
class MusicPresenter(
    router: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<MusicView>(router) {

    private val appComponent = App.component.inject(this)
    private val predictionsUseCase = PredictionsUseCase()
    private val feedbackUseCase = FeedbackUseCase()
    /**
     * Public so that MusicFragment.checkAchievement can call it without a presenter method.
     */
    val achievementUseCase = AchievementUseCase()

}
