/*
 * Creates an AllAstroNamesPresenter on request from two providers: one for the Cicerone navigation
 * holder and one for the ErrorProcessor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideAllAstroNamesPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<AllAstroNamesPresenter> {
    /**
     * The providers are read only here, at call time, so each presenter gets whatever the bindings
     * supply at that moment. Every call constructs a separate presenter instance.
     */
    override fun get(): AllAstroNamesPresenter {
        return AllAstroNamesPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
