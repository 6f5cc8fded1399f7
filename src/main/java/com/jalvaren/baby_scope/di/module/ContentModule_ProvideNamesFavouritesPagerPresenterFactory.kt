/*
 * Hands FavouritesPagerPresenter to Dagger: the constructor keeps the module and two providers,
 * and get takes the Cicerone and the ErrorProcessor from them and passes both on, caching nothing
 * itself.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Supplies FavouritesPagerPresenter from two providers: navigation, error processing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideNamesFavouritesPagerPresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<FavouritesPagerPresenter> {
    /**
     * Every call builds a new presenter; the Cicerone goes first and the error processor second,
     * as the constructor takes them.
     */
    override fun get(): FavouritesPagerPresenter =
        FavouritesPagerPresenter(ciceroneProvider.get(), errorProcessorProvider.get())
}
