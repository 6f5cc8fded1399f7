/*
 * Dagger factory for NavigationModule's Router. get() forwards to the static helper, which asks
 * the module on each request and fails fast on a null.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Router
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NavigationModule_ProvideRouterFactory(val module: NavigationModule) : Factory<Router> {
    /**
     * Returns the router of the module's Cicerone.
     */
    override fun get(): Router = provideRouter(module)

    companion object {
        // Kept in the companion with JvmStatic so component code can call it as a static method.
        @JvmStatic
        fun provideRouter(module: NavigationModule): Router = Preconditions.checkNotNullFromProvides(module.provideRouter())
    }
}
