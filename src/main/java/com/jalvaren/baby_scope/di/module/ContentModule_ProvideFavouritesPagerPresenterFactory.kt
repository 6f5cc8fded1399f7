/*
 * Supplies the FavoritesPagerAstroNamesProfilePresenter for the settings favourites pager, wiring
 * it with a Cicerone navigation holder and an ErrorProcessor from providers.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfilePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFavouritesPagerPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<FavoritesPagerAstroNamesProfilePresenter> {
    /**
     * A new pager presenter is built on every call, after both providers are queried in order. A
     * caller that keeps the pager's state must hold on to the returned instance rather than call
     * again.
     */
    override fun get(): FavoritesPagerAstroNamesProfilePresenter {
        return FavoritesPagerAstroNamesProfilePresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
