/*
 * A Dagger factory that supplies a Router by taking a Cicerone from its provider and returning
 * that Cicerone's router.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlowModule_ProvideRouterFactory(val module: FlowModule,
                                      val ciceroneProvider: Provider<Cicerone<Router>>) : Factory<Router> {
    override fun get(): Router {
        val cicerone = ciceroneProvider.get()
        // This throws if the router is null, so a null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(cicerone.router)
    }
}
