/*
 * Supplies NameDescriptionPresenter instances to the dependency graph. It resolves a Cicerone
 * router container and an error processor from their providers; no preferences repository is
 * fetched here.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideNameDescriptionPresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<NameDescriptionPresenter> {
    /**
     * A fresh presenter is built per call, with the router container resolved before the error
     * processor because constructor arguments are evaluated left to right.
     */
    override fun get(): NameDescriptionPresenter =
        NameDescriptionPresenter(ciceroneProvider.get(), errorProcessorProvider.get())
}
