/*
 * Creates the FatherDataPresenter for the parents' data settings screen from providers of the
 * Cicerone router holder and the ErrorProcessor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideFatherDataPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<FatherDataPresenter> {
    /**
     * The providers are read at call time, in the same order as the constructor parameters. Two
     * calls produce two distinct presenter objects.
     */
    override fun get(): FatherDataPresenter {
        return FatherDataPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
