/*
 * Supplies ParentsDataPresenter to the dependency graph; its only input is the Cicerone router
 * container taken from the injected provider.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideParentsDataPresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>
) : Factory<ParentsDataPresenter> {
    /**
     * Every call constructs a separate presenter from whatever the router provider returns at that
     * moment.
     */
    override fun get(): ParentsDataPresenter =
        ParentsDataPresenter(ciceroneProvider.get())
}
