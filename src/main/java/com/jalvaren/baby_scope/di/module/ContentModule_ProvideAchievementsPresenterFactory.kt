/*
 * Dagger Factory for AchievementsPresenter. Each get call reads the three providers again and
 * constructs a new presenter from their current values.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.achievements.AchievementsPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideAchievementsPresenterFactory(
        module: ContentModule,
        ciceroneProvider: Provider<*>,
        errorProcessorProvider: Provider<*>,
        sharedPreferencesProvider: Provider<*>
) : Factory<AchievementsPresenter> {
    private val module: ContentModule
    private val ciceroneProvider: Provider<*>
    private val errorProcessorProvider: Provider<*>
    private val sharedPreferencesProvider: Provider<*>
    override fun `get`(): AchievementsPresenter {
        // Arguments go in the order Cicerone, ErrorProcessor, SharedPreferencesRepository to match
        // the presenter's constructor; the cast checks only Cicerone itself, not its Router
        // argument.
        val cicerone = ciceroneProvider.get() as Cicerone<Router>
        val processor = errorProcessorProvider.get() as ErrorProcessor
        val repository = sharedPreferencesProvider.get() as SharedPreferencesRepository
        return AchievementsPresenter(cicerone, processor, repository)
    }

    /**
     * Copies the four constructor arguments into the declared vals, which have no initializers of
     * their own.
     */
    init {
        this.module = module
        this.ciceroneProvider = ciceroneProvider
        this.errorProcessorProvider = errorProcessorProvider
        this.sharedPreferencesProvider = sharedPreferencesProvider
    }
}
