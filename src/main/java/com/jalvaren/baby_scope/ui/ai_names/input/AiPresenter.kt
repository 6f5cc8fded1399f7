/*
 * Presenter for the AI names screen that gets its router, preferences repository and error
 * processor injected and leaves the screen on back.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.AiNameUseCase

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AiPresenter: InfoPresenter<AiNamesView>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    init {
        AiNameUseCase()
        // The lateinit fields are filled here, so goBack depends on this injection having run.
        App.component.inject(this)
    }

    override fun goBack() {
        // Leaves the current screen through the Cicerone router.
        router.exit()
    }

}
