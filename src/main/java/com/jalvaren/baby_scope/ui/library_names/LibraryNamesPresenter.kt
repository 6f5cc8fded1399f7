/*
 * Presenter for the library-names screen; it passes the Cicerone router to BaseMvpPresenter and,
 * on creation, reads the baby's stored gender.
 */
package com.jalvaren.baby_scope.ui.library_names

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

import javax.inject.Inject

import moxy.InjectViewState

/**
 * Lets Moxy attach the LibraryNamesView view state, which queues commands while no view is
 * attached.
 */
@InjectViewState
class LibraryNamesPresenter @Inject constructor(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseMvpPresenter<LibraryNamesView>(cicerone) {
    /**
     * The MALE default is always overwritten in init by the stored preference.
     */
    private var currentGender: Gender = Gender.MALE
    private val nameUseCase = NameUseCase()
    private val scenariosUseCase =
        PredictionsUseCase()
    private val component: AppComponent

    init {
        component = App.component
        // Read once at construction; later preference changes do not reach this field.
        currentGender = sharedPreferencesRepository.genderBaby
    }
}
