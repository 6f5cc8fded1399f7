/*
 * Presenter for the music screen on top of BaseMvpPresenter and the Cicerone router; on
 * construction it builds a NameUseCase and a PredictionsUseCase, passes itself to
 * App.component.inject and reads genderBaby.
 */
package com.jalvaren.baby_scope.ui.musics

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import moxy.InjectViewState

/**
 * Moxy obtains this presenter's view state through MusicsPresenter$$ViewStateProvider.
 */
@InjectViewState
class MusicsPresenter(
    router: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository
): BaseMvpPresenter<MusicsView>(router){

    init {
        NameUseCase()
        PredictionsUseCase()
        App.component.inject(this)
        sharedPreferencesRepository.genderBaby
    }
}
