/*
 * Supplies a MusicsPresenter to Dagger. The router holder, the error processor and the
 * shared-preference repository are pulled from providers each time a presenter is asked for.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.musics.MusicsPresenter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The constructor only stores the providers and does no lookup.
 */
class ContentModule_ProvideMusicsPresenterFactory(
  @JvmField val module: ContentModule,
  @JvmField val ciceroneProvider: Provider<Cicerone<Router>>,
  @JvmField val errorProcessorProvider: Provider<ErrorProcessor>,
  @JvmField val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<MusicsPresenter> {
  /**
   * The three provider results are passed in order. Repeated calls give distinct presenters.
   */
  override fun get(): MusicsPresenter = MusicsPresenter(ciceroneProvider.get(),
      errorProcessorProvider.get(), sharedPreferencesProvider.get())
}
