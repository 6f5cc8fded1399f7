/*
 * Supplies an IntroMatchesPresenter. It resolves the Cicerone, ErrorProcessor and
 * SharedPreferencesRepository providers on every get call and passes the results to the
 * constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.intro.intro_matches.IntroMatchesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Holds providers rather than instances, so each dependency is looked up only when a presenter is
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideIntroMatchesPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<IntroMatchesPresenter> {
/**
 * A fresh presenter is built on each call. An exception from any provider stops construction and
 * propagates to the caller.
 */
public override fun `get`(): IntroMatchesPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return IntroMatchesPresenter(cicerone, processor, repository)
      }
}
