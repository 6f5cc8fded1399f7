/*
 * Dagger factory that builds a FavoritesNamesPresenter from a Cicerone, an ErrorProcessor and a
 * SharedPreferencesRepository, each taken from its provider.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.names_general.favorites_names.FavoritesNamesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFavoritesNamesPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<FavoritesNamesPresenter> {
    /**
     * Each get makes a new presenter and fetches every dependency again. The presenter is built
     * with its constructor, not through the module.
     */
    override fun get(): FavoritesNamesPresenter {
        // The argument order follows the constructor: Cicerone, then error processor, then
        // preferences.
        return FavoritesNamesPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
