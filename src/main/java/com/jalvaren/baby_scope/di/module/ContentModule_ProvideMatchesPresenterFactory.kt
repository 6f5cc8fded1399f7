/*
 * Supplies a MatchesPresenter each time get is called. It takes the Cicerone, ErrorProcessor and
 * SharedPreferencesRepository from their providers and feeds them to the presenter constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.names_general.matches.MatchesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Keeps its providers as unresolved references, so no dependency is created until get runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideMatchesPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<MatchesPresenter> {
/**
 * A separate MatchesPresenter is created per call. The providers decide whether the objects handed
 * to it are shared.
 */
public override fun `get`(): MatchesPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return MatchesPresenter(cicerone, processor, repository)
      }
}
