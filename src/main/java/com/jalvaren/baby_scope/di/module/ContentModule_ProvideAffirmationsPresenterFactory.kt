/*
 * Creates an AffirmationsPresenter on request by taking a Cicerone router holder and a
 * SharedPreferencesRepository from injected providers and passing both to the presenter's
 * constructor.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ContentModule_ProvideAffirmationsPresenterFactory(
    val module: ContentModule, val ciceroneProvider: Provider<Cicerone<Router>>,
    val sharedPreferencesProvider: Provider<SharedPreferencesRepository>
) : Factory<AffirmationsPresenter> {
    /**
     * Each call builds a new presenter. The Cicerone provider is asked before the preferences
     * provider, because Kotlin evaluates constructor arguments left to right.
     */
    override fun get(): AffirmationsPresenter {
        return AffirmationsPresenter(
            ciceroneProvider.get(),
            sharedPreferencesProvider.get()
        )
    }
}
