/*
 * Creates a DailyNamePresenter on request from a Cicerone navigation holder and an ErrorProcessor,
 * each resolved through its provider.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.daily_name.DailyNamePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideDailyNamePresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<DailyNamePresenter> {
    /**
     * Nothing is cached. Every call asks both providers again and constructs a fresh presenter,
     * passing Cicerone first and ErrorProcessor second.
     */
    override fun get(): DailyNamePresenter {
        return DailyNamePresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get()
        )
    }
}
