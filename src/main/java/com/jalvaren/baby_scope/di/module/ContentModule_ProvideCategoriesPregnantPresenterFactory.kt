/*
 * Produces a CategoriesPregnantPresenter through Dagger's Factory interface, using the same three
 * dependencies as the other ContentModule presenter factories: a Cicerone router holder, an
 * ErrorProcessor and a SharedPreferencesRepository.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations_category.pregnant.CategoriesPregnantPresenter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are held as fields and are read only inside get.
 */
class ContentModule_ProvideCategoriesPregnantPresenterFactory(
  @JvmField val module: ContentModule,
  @JvmField val ciceroneProvider: Provider<Cicerone<Router>>,
  @JvmField val errorProcessorProvider: Provider<ErrorProcessor>,
  @JvmField val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<CategoriesPregnantPresenter> {
  /**
   * Every call resolves the providers again and constructs a separate presenter, so nothing is
   * reused between calls.
   */
  override fun get(): CategoriesPregnantPresenter = CategoriesPregnantPresenter(
      ciceroneProvider.get(), errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
