/*
 * Builds a CategoriesMomPresenter for Dagger from providers of navigation, error processing and
 * shared-preference storage. The dependencies are fetched only when a presenter is requested.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations_category.mom.CategoriesMomPresenter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The constructor only stores the module and the providers and resolves nothing yet.
 */
class ContentModule_ProvideCategoriesMomPresenterFactory(
  @JvmField val module: ContentModule,
  @JvmField val ciceroneProvider: Provider<Cicerone<Router>>,
  @JvmField val errorProcessorProvider: Provider<ErrorProcessor>,
  @JvmField val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<CategoriesMomPresenter> {
  /**
   * The providers are called in constructor-argument order. A fresh presenter is returned on every
   * call.
   */
  override fun get(): CategoriesMomPresenter = CategoriesMomPresenter(
      ciceroneProvider.get(), errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
