/*
 * Presenter for the favourite-name screen. It passes the Cicerone to BaseMvpPresenter and keeps
 * the error processor and preferences repository as public properties. On creation it asks the app
 * component to inject it, then calls getGenderBaby on the preferences.
 */
package com.jalvaren.baby_scope.ui.names_general.favourite_general_name

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import moxy.InjectViewState

@InjectViewState
class FavouriteGeneralNamePresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences : SharedPreferencesRepository
) :
    BaseMvpPresenter<FavouriteGeneralNameView>(cicerone) {

    /**
     * Each presenter instance creates its own NameUseCase and PredictionsUseCase rather than
     * receiving them through the constructor.
     */
    private val nameUseCase = NameUseCase()

    private val predictionsUseCase = PredictionsUseCase()

    init {
        // Runs in init, after the constructor properties are assigned, so sharedPreferences is
        // already set when the next line uses it.
        App.component.inject(this)
        sharedPreferences.getGenderBaby()
    }
}
