/*
 * Dagger factory for NavigationModule's NavigatorHolder. get() delegates to the static helper,
 * which calls the module once per request and rejects a null result.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.NavigatorHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NavigationModule_ProvideNavigatorHolderFactory(val module: NavigationModule) : Factory<NavigatorHolder> {
    /**
     * Returns the navigator holder of the module's Cicerone.
     */
    override fun get(): NavigatorHolder = provideNavigatorHolder(module)

    companion object {
        // Static so generated code can call it directly; checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        @JvmStatic
        fun provideNavigatorHolder(module: NavigationModule): NavigatorHolder = Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder())
    }
}
