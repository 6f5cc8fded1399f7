/*
 * Dagger factory that gets the Context from ApplicationModule.providesContext.
 */
package com.jalvaren.baby_scope.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvidesContextFactory(val module: ApplicationModule) : Factory<Context> {
    /**
     * Returns the context assigned to the module.
     */
    override fun get(): Context = providesContext(module)

    companion object {
        // Compiled as a Java static method, so generated code can call it without a factory
        // instance. checkNotNullFromProvides throws if the module returns null.
        @JvmStatic
        fun providesContext(module: ApplicationModule): Context = Preconditions.checkNotNullFromProvides(module.providesContext())
    }
}
