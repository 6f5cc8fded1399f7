/*
 * Supplies a SuperstitionPresenter built from just two dependencies, the Cicerone and the
 * SharedPreferencesRepository, both resolved from providers each time get runs.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.superstition_description.SuperstitionPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Unlike most presenters in this module, this one is wired without an ErrorProcessor provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideGossipPresenterPredictionPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<SuperstitionPresenter> {
/**
 * The Cicerone is fetched before the repository, and both go to a newly constructed presenter.
 */
public override fun `get`(): SuperstitionPresenter {
          val cicerone = ciceroneProvider.get()
          val repository = sharedPreferencesProvider.get()
          return SuperstitionPresenter(cicerone, repository)
      }
}
