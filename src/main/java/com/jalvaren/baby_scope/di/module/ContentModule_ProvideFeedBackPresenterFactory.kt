/*
 * Supplies a FeedBackPresenter whenever get is called. It resolves the navigation Cicerone, the
 * ErrorProcessor and the SharedPreferencesRepository from their providers and hands all three to
 * the presenter constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.settings.feedback.FeedBackPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The providers are only stored here and are resolved inside get, so building this factory creates
 * none of the dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideFeedBackPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<FeedBackPresenter> {
/**
 * Each call constructs a new presenter. Whether its three dependencies are shared between calls
 * depends on the providers, not on this method.
 */
public override fun `get`(): FeedBackPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return FeedBackPresenter(cicerone, processor, repository)
      }
}
