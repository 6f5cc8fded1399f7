/*
 * Dagger Factory that builds a new AchievementDescriptionPresenter on every get call. It pulls a
 * Cicerone<Router>, an ErrorProcessor and a SharedPreferencesRepository from three untyped
 * providers at that moment.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.achievement_description.AchievementDescriptionPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideAchievementDescriptionPresenterFactory(
        module: ContentModule,
        ciceroneProvider: Provider<*>,
        errorProcessorProvider: Provider<*>,
        sharedPreferencesProvider: Provider<*>
) : Factory<AchievementDescriptionPresenter> {
    private val module: ContentModule
    private val ciceroneProvider: Provider<*>
    private val errorProcessorProvider: Provider<*>
    private val sharedPreferencesProvider: Provider<*>
    override fun `get`(): AchievementDescriptionPresenter {
        // Each cast throws ClassCastException if a provider returns another class; the Router type
        // argument of Cicerone is erased and is not checked at runtime.
        val cicerone = ciceroneProvider.get() as Cicerone<Router>
        val processor = errorProcessorProvider.get() as ErrorProcessor
        val repository = sharedPreferencesProvider.get() as SharedPreferencesRepository
        return AchievementDescriptionPresenter(cicerone, processor, repository)
    }

    /**
     * The vals have no initializers, so this block gives each one its only value from the matching
     * constructor argument.
     */
    init {
        this.module = module
        this.ciceroneProvider = ciceroneProvider
        this.errorProcessorProvider = errorProcessorProvider
        this.sharedPreferencesProvider = sharedPreferencesProvider
    }
}
