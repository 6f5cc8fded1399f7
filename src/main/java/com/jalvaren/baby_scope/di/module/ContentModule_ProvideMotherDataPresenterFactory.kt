/*
 * Supplies a MotherDataPresenter from two dependencies, the Cicerone and the ErrorProcessor,
 * resolved from providers each time get is called. No SharedPreferencesRepository is involved.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.settings.parents_data.mother_data.MotherDataPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Takes the module plus the two providers and stores them unresolved until a presenter is
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideMotherDataPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>
) : Factory<MotherDataPresenter> {
/**
 * The Cicerone is fetched first, then the processor, and both are passed to a newly constructed
 * presenter.
 */
public override fun `get`(): MotherDataPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          return MotherDataPresenter(cicerone, processor)
      }
}
