/*
 * Creates a FavAstroNameInfoPresenter on request from a Cicerone router holder and an
 * ErrorProcessor, each taken from its provider.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFavouriteNamePresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<FavAstroNameInfoPresenter> {
    /**
     * Both providers are resolved only when this method runs, Cicerone before ErrorProcessor. The
     * result is always a newly constructed presenter, so no state carries over between calls.
     */
    override fun get(): FavAstroNameInfoPresenter {
        return FavAstroNameInfoPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
