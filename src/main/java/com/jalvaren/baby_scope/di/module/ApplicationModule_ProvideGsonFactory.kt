/*
 * Dagger factory that gets Gson from ApplicationModule.provideGson.
 */
package com.jalvaren.baby_scope.di.module

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideGsonFactory(val module: ApplicationModule) : Factory<Gson> {
    /**
     * Each call asks the module again; nothing is cached here.
     */
    override fun get(): Gson = provideGson(module)

    companion object {
        // Compiled as a Java static method, so generated code can call it without a factory
        // instance. checkNotNullFromProvides throws if the module returns null.
        @JvmStatic
        fun provideGson(module: ApplicationModule): Gson = Preconditions.checkNotNullFromProvides(module.provideGson())
    }
}
