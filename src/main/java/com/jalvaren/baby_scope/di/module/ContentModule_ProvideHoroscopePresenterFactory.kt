/*
 * Supplies a HoroscopePresenter whenever get is called. It combines the Cicerone used for
 * navigation with the ErrorProcessor and SharedPreferencesRepository taken from providers.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.horoscope.HoroscopePresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Implements Factory for HoroscopePresenter. The providers passed in are kept as public properties
 * and resolved only inside get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideHoroscopePresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<HoroscopePresenter> {
/**
 * Each provider is called once per call, in Cicerone, processor, repository order, and a new
 * presenter wraps their results.
 */
public override fun `get`(): HoroscopePresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return HoroscopePresenter(cicerone, processor, repository)
      }
}
