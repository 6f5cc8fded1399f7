/*
 * Supplies a HomePresenter on demand. It pulls the Cicerone, ErrorProcessor and
 * SharedPreferencesRepository from their providers and passes them to the constructor in that
 * order.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.home.HomePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Keeps the three providers unresolved until get runs, so nothing is created when the factory
 * itself is built.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideHomePresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<HomePresenter> {
/**
 * Each call returns a distinct HomePresenter. Whether the injected objects are shared is governed
 * by the providers.
 */
public override fun `get`(): HomePresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return HomePresenter(cicerone, processor, repository)
      }
}
