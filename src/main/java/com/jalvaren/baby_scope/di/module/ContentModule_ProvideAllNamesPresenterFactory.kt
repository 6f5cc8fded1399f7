/*
 * Creates the AllAstroNamesProfilePresenter in the settings favourites pager from a Cicerone
 * router holder and an ErrorProcessor, both taken from providers.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.settings.favourites_pager.all.AllAstroNamesProfilePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideAllNamesPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<AllAstroNamesProfilePresenter> {
    /**
     * The argument order, Cicerone first and ErrorProcessor second, must match the presenter's
     * constructor. A new presenter comes back on every call, so callers that need one shared
     * instance must keep it themselves.
     */
    override fun get(): AllAstroNamesProfilePresenter {
        return AllAstroNamesProfilePresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
