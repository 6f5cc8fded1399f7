/*
 * A Dagger factory that builds the API interface implementation from the Retrofit instance it gets
 * from its provider.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.API

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WebModule_ProvidesApiFactory(val module: WebModule,
                                   val retrofitProvider: Provider<Retrofit>) : Factory<API> {
    /**
     * Each call pulls a Retrofit and asks it for a new API proxy.
     */
    override fun get(): API {
        val retrofit = retrofitProvider.get()
        return retrofit.create(API::class.java)
    }
}
