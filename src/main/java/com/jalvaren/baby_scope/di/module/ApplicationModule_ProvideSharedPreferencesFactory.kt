/*
 * Dagger factory that gets the SharedPreferencesRepository from
 * ApplicationModule.provideSharedPreferences.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Holds the module rather than a repository, so the module is consulted only when get runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModule_ProvideSharedPreferencesFactory(val module: ApplicationModule) : Factory<SharedPreferencesRepository> {
    /**
     * Each call asks the module again; nothing is cached here.
     */
    override fun get(): SharedPreferencesRepository = provideSharedPreferences(module)

    companion object {
        // Compiled as a Java static method, so generated code can call it without a factory
        // instance. checkNotNullFromProvides throws if the module returns null.
        @JvmStatic
        fun provideSharedPreferences(module: ApplicationModule): SharedPreferencesRepository = Preconditions.checkNotNullFromProvides(module.provideSharedPreferences())
    }
}
