/*
 * Creates an AttemptsEndedPresenter from three injected dependencies: the Cicerone navigation
 * holder, the ErrorProcessor and the SharedPreferencesRepository.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The constructor stores the providers rather than the resolved values, so no dependency is
 * obtained until get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideAttemptsEndedPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<AttemptsEndedPresenter> {
    /**
     * All three providers are asked in this order: navigation, error processor, preferences. Each
     * call returns a new presenter wired to those results.
     */
    override fun get(): AttemptsEndedPresenter {
        return AttemptsEndedPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
