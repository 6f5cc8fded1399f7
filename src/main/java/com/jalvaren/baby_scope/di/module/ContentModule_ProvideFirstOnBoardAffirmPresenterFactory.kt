/*
 * Supplies a FirstOnBoardAffirmPresenter, whose constructor takes only the Cicerone. Besides
 * building it, get resolves the shared-preferences provider, reads App.component and constructs a
 * PredictionsUseCase before returning the presenter.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first.FirstOnBoardAffirmPresenter
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Takes the module, a Cicerone provider and a SharedPreferencesRepository provider. No
 * ErrorProcessor provider is wired in for this presenter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideFirstOnBoardAffirmPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<FirstOnBoardAffirmPresenter> {
/**
 * The presenter is created before App.component is read and the PredictionsUseCase is built. A
 * failure in those later steps therefore surfaces from get even though the presenter already
 * exists.
 */
public override fun `get`(): FirstOnBoardAffirmPresenter {
          val cicerone = ciceroneProvider.get()
          val repository = sharedPreferencesProvider.get()
          val presenter = FirstOnBoardAffirmPresenter(cicerone)
          App.component
          PredictionsUseCase()
          return presenter
      }
}
