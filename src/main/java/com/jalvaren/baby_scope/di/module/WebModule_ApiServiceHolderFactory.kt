/*
 * Dagger factory for the TokenServiceHolder that WebModule builds in apiServiceHolder(). get() and
 * the static helper share one path through the null check.
 */
package com.jalvaren.baby_scope.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WebModule_ApiServiceHolderFactory(val module: WebModule) : Factory<TokenServiceHolder> {
    /**
     * Each call asks the module again; nothing is cached here.
     */
    override fun get(): TokenServiceHolder = apiServiceHolder(module)

    companion object {
        // checkNotNullFromProvides throws NullPointerException rather than let a null holder reach
        // an injection site.
        @JvmStatic
        fun apiServiceHolder(module: WebModule): TokenServiceHolder = Preconditions.checkNotNullFromProvides(module.apiServiceHolder())
    }
}
