/*
 * Creates UniverseAddPresenter instances for the dependency graph. Each request resolves the
 * router container, error processor and preferences repository from their injected providers and
 * passes them directly into the presenter's constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideUniverseAddPresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<UniverseAddPresenter> {
    /**
     * Nothing is stored between calls, so callers get a distinct presenter per invocation,
     * assembled from the providers' current values.
     */
    override fun get(): UniverseAddPresenter =
        UniverseAddPresenter(ciceroneProvider.get(), errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
