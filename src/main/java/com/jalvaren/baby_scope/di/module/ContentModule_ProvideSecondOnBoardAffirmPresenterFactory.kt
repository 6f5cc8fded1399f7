/*
 * Produces SecondOnBoardAffirmPresenter for the dependency graph. get() resolves the router
 * container and the preferences repository from their providers, then builds the presenter from
 * the router container alone. After that it accesses the application component and creates a
 * PredictionsUseCase before returning.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmPresenter
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentModule_ProvideSecondOnBoardAffirmPresenterFactory(
    val module: ContentModule,
    val ciceroneProvider: Provider<Cicerone<Router>>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<SecondOnBoardAffirmPresenter> {
    override fun get(): SecondOnBoardAffirmPresenter {
        // This value is fetched first and kept because it is the only one the presenter
        // constructor receives.
        val cicerone = ciceroneProvider.get()
        sharedPreferencesProvider.get()
        // The presenter is built before the App.component access and the use case creation below.
        // If either step throws, the already constructed presenter is never returned.
        val presenter = SecondOnBoardAffirmPresenter(cicerone)
        // Resolves the app component and creates a use case; neither result is passed on
        App.component
        PredictionsUseCase()
        // Returns the instance built above; each call to get() yields a new one.
        return presenter
    }
}
