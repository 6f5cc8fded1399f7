/*
 * Supplies a GeneralPresenter on each get call. It resolves the Cicerone, ErrorProcessor and
 * SharedPreferencesRepository providers and passes the three results to the presenter constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.general.GeneralPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Stores its providers unresolved, so constructing the factory does no work. Each dependency is
 * fetched only when a presenter is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideGeneralPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<GeneralPresenter> {
/**
 * Every call yields a new GeneralPresenter. If any provider throws, the exception propagates and
 * no presenter is built.
 */
public override fun `get`(): GeneralPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return GeneralPresenter(cicerone, processor, repository)
      }
}
