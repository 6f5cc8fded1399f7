/*
 * Dagger factory for the NameRepository from WebModule.providesNameRepository(). The instance
 * get() just calls the static helper with its module, so both routes give the same result and the
 * same null check.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.repository.NameRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WebModule_ProvidesNameRepositoryFactory(val module: WebModule) : Factory<NameRepository> {
    /**
     * Each call asks the module again, so each call gives a new repository.
     */
    override fun get(): NameRepository = providesNameRepository(module)

    companion object {
        // A null from the module throws NullPointerException here.
        @JvmStatic
        fun providesNameRepository(module: WebModule): NameRepository = Preconditions.checkNotNullFromProvides(module.providesNameRepository())
    }
}
