/*
 * Supplies a LibraryNamesPresenter on every get call. Its Cicerone, ErrorProcessor and
 * SharedPreferencesRepository are read from providers and passed positionally to the constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.library_names.LibraryNamesPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Stores the three providers without resolving them, so creating this factory has no side effects
 * on the dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContentModule_ProvideLibraryNamesPresenterFactory(
public val module: ContentModule,
public val ciceroneProvider: Provider<Cicerone<Router>>,
public val errorProcessorProvider: Provider<ErrorProcessor>,
public val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<LibraryNamesPresenter> {
/**
 * The three providers are resolved in order, then wrapped in a newly constructed
 * LibraryNamesPresenter.
 */
public override fun `get`(): LibraryNamesPresenter {
          val cicerone = ciceroneProvider.get()
          val processor = errorProcessorProvider.get()
          val repository = sharedPreferencesProvider.get()
          return LibraryNamesPresenter(cicerone, processor, repository)
      }
}
