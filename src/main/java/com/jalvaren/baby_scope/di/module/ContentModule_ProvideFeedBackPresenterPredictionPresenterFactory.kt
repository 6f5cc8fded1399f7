/*
 * Supplies a SuperstitionsPresenter on each get call. It takes the Cicerone, ErrorProcessor and
 * SharedPreferencesRepository from its providers in that order and passes them to the presenter's
 * three-argument constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Implements Factory for SuperstitionsPresenter, so holders of this object obtain presenters only
 * through get. The providers stay unresolved until then.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideFeedBackPresenterPredictionPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<SuperstitionsPresenter> {
/**
 * Every call produces a new SuperstitionsPresenter. The dependencies passed in are whatever the
 * providers return at that moment.
 */
public override fun `get`(): SuperstitionsPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return SuperstitionsPresenter(cicerone, processor, repository)
      }
}
