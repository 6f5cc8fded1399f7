/*
 * Presenter for the three-tab names screen. It owns the router through BaseMvpPresenter and
 * exposes the shared-preferences repository that the fragment also uses. The baby's gender name is
 * read from that repository once, at construction. isFirstOpenPartnerTab reads a boolean from the
 * "APP_PREFERENCES" file that stays true until the fragment writes false on the partner tab's
 * first selection.
 */
package com.jalvaren.baby_scope.ui.names_general

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.component.AppComponent
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import moxy.InjectViewState

@InjectViewState
class NamesGeneralPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor, val sharedPreferences: SharedPreferencesRepository)
    : BaseMvpPresenter<NamesGeneralView>(cicerone) {


    private val genderBaby: String
    private val gender: Gender = Gender.MALE
    private val nameUseCase: NameUseCase = NameUseCase()
    private val predictionsUseCase: PredictionsUseCase = PredictionsUseCase()
    private val appComponent: AppComponent = App.component
    init {

        genderBaby = sharedPreferences.getGenderBaby().name
    }

    /**
     * Returns true when the key has never been written.
     */
    fun isFirstOpenPartnerTab(): Boolean{
        return sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getBoolean("isFirstOpenPartnerTab", true)
    }

}
