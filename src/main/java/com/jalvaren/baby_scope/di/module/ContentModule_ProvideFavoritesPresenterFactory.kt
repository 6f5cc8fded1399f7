/*
 * Supplies a FavMixNamesPresenter by resolving three dependencies (navigation, error processing
 * and shared-preferences storage) and passing them straight to the presenter.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFavoritesPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<FavMixNamesPresenter> {
    /**
     * The order Cicerone, ErrorProcessor, SharedPreferencesRepository follows the constructor's
     * parameter order. Reordering these arguments would fail to compile, because the types differ.
     * Each call creates a new presenter.
     */
    override fun get(): FavMixNamesPresenter {
        return FavMixNamesPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
