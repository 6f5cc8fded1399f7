/*
 * Supplies the avatar settings screen's AvatarsPresenter by resolving navigation, error handling
 * and preferences dependencies and giving them to its constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideAvatarsPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val errorProcessorProvider: Provider<ErrorProcessor>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<AvatarsPresenter> {
    /**
     * The three provider lookups happen on every call, in argument order. Each invocation yields
     * its own presenter, and the argument order must match the AvatarsPresenter constructor.
     */
    override fun get(): AvatarsPresenter {
        return AvatarsPresenter(
            ciceroneProvider.get(),
            errorProcessorProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
