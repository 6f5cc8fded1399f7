/*
 * Creates the FavoritesAstroNamesProfilePresenter for the favourites tab under settings from
 * provided Cicerone and ErrorProcessor instances.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites.FavoritesAstroNamesProfilePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFavouritesPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<FavoritesAstroNamesProfilePresenter> {
    /**
     * Each request resolves the Cicerone provider and then the ErrorProcessor provider, and hands
     * both to a newly constructed presenter. Separate calls never return the same object.
     */
    override fun get(): FavoritesAstroNamesProfilePresenter {
        return FavoritesAstroNamesProfilePresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
