/*
 * Creates a TestAttemptPresenter for Dagger by resolving three providers on demand: a Cicerone
 * router holder, an ErrorProcessor and a SharedPreferencesRepository.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.test_attempt.TestAttemptPresenter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The constructor captures the providers without calling them.
 */
class ContentModule_ProvideTestAttemptPresenterFactory(
  @JvmField val module: ContentModule,
  @JvmField val ciceroneProvider: Provider<Cicerone<Router>>,
  @JvmField val errorProcessorProvider: Provider<ErrorProcessor>,
  @JvmField val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<TestAttemptPresenter> {
  /**
   * Provider lookups happen here on every call, and each call yields a new presenter instance.
   */
  override fun get(): TestAttemptPresenter = TestAttemptPresenter(
      ciceroneProvider.get(), errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
