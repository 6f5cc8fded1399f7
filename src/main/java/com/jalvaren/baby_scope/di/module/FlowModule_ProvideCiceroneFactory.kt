/*
 * Dagger factory that hands out the Cicerone<Router> built by FlowModule. Both the instance get()
 * and the static helper go through the same null check, so generated component code can use either
 * one.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlowModule_ProvideCiceroneFactory(val module: FlowModule) : Factory<Cicerone<Router>> {
    /**
     * Each call asks the module again, so each call gives a new Cicerone.
     */
    override fun get(): Cicerone<Router> = provideCicerone(module)

    companion object {
        // JvmStatic lets Java component code call this without a companion instance. A null from
        // the module throws NullPointerException here instead of reaching the classes that inject
        // it.
        @JvmStatic
        fun provideCicerone(module: FlowModule): Cicerone<Router> =
            Preconditions.checkNotNullFromProvides(module.provideCicerone())
    }
}
