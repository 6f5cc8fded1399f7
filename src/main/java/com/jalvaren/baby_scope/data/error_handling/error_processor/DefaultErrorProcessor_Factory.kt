/*
 * Dagger factory that builds a DefaultErrorProcessor from a provided ResourceProvider.
 */
package com.jalvaren.baby_scope.data.error_handling.error_processor

import com.jalvaren.baby_scope.common.ResourceProvider
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Holds a Provider rather than an instance, so the ResourceProvider is fetched only when get runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DefaultErrorProcessor_Factory(val resourceProviderProvider: Provider<ResourceProvider>) :
    Factory<DefaultErrorProcessor> {
    /**
     * Every call builds a new instance around a freshly fetched resource provider.
     */
    override fun get(): DefaultErrorProcessor = DefaultErrorProcessor(resourceProviderProvider.get())
}
