/*
 * Creates an AffirmationsCategoryPresenter for Dagger from three injected providers: a Cicerone
 * router holder, an ErrorProcessor and a SharedPreferencesRepository.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations_category.AffirmationsCategoryPresenter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are stored and are only resolved when get runs.
 */
class ContentModule_ProvideAffirmationsCategoryPresenterFactory(
  @JvmField val module: ContentModule,
  @JvmField val ciceroneProvider: Provider<Cicerone<Router>>,
  @JvmField val errorProcessorProvider: Provider<ErrorProcessor>,
  @JvmField val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<AffirmationsCategoryPresenter> {
  /**
   * Each call asks each provider for an instance and builds a new presenter, because the factory
   * keeps no instance of its own.
   */
  override fun get(): AffirmationsCategoryPresenter =
      AffirmationsCategoryPresenter(ciceroneProvider.get(),
          errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
