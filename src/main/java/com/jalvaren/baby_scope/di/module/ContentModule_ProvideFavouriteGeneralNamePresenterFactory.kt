/*
 * Hands FavouriteGeneralNamePresenter to Dagger: the constructor keeps the module and three
 * providers, and get asks each provider for its object and passes all three on. Nothing is cached
 * here, so any sharing of objects depends on the providers.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNamePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Supplies FavouriteGeneralNamePresenter from three providers: navigation, error processing and shared
 * preferences.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideFavouriteGeneralNamePresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<FavouriteGeneralNamePresenter> {
    /**
     * Every call builds a new presenter, with the arguments in the constructor's order: the
     * Cicerone first, then the error processor, then the shared preferences repository.
     */
    override fun get(): FavouriteGeneralNamePresenter =
        FavouriteGeneralNamePresenter(ciceroneProvider.get(), errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
