/*
 * Builds the BabyDataPresenter used under settings from a Cicerone router holder, an
 * ErrorProcessor and a SharedPreferencesRepository, all obtained from providers.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideBabyDataPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<BabyDataPresenter> {
    /**
     * Each dependency is fetched lazily here rather than in the constructor, so this factory can
     * exist before those bindings can be resolved. A new presenter is returned each time.
     */
    override fun get(): BabyDataPresenter {
        return BabyDataPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
