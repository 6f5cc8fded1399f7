/*
 * Dagger factory that builds an AuthTokenStorageImpl from a provided SharedPreferencesRepository.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Holds a Provider, so the repository is fetched only when get runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AuthTokenStorageImpl_Factory(val preferencesProvider: Provider<SharedPreferencesRepository>) :
    Factory<AuthTokenStorageImpl> {
    /**
     * Every call builds a new instance around a freshly fetched repository.
     */
    override fun get(): AuthTokenStorageImpl = AuthTokenStorageImpl(preferencesProvider.get())
}
