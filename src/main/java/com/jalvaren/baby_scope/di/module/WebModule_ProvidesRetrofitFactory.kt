/*
 * Builds a new Retrofit client on each get(). It pulls the token storage and token service holder
 * from their providers and wires them into an OkHttp client through AuthTokenInterceptor and
 * TokenAuthenticator. It then builds Retrofit on that client with the base URL, Gson conversion
 * and two call adapter factories.
 */
package com.jalvaren.baby_scope.di.module

import com.google.gson.Gson
import com.jalvaren.baby_scope.data.error_handling.RxErrorHandlingCallAdapterFactory
import com.jalvaren.baby_scope.di.ApiConstants
import com.jalvaren.baby_scope.di.baseUrl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class WebModule_ProvidesRetrofitFactory(val module: WebModule,
                                        val authTokenStorageProvider: Provider<AuthTokenStorage>,
                                        val tokenServiceHolderProvider: Provider<TokenServiceHolder>) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val authTokenStorage = authTokenStorageProvider.get()
        val tokenServiceHolder = tokenServiceHolderProvider.get()

        // Default construction leaves the level at NONE, so this interceptor logs nothing.
        val loggingInterceptor = HttpLoggingInterceptor()

        val authenticator = TokenAuthenticator(
            authTokenStorage,
            tokenServiceHolder
        )

        // The auth interceptor runs before logging; redirects are not followed, and connect and
        // read each time out after one minute.
        val httpClient = OkHttpClient.Builder()

            .addInterceptor(AuthTokenInterceptor(authTokenStorage))

            .addInterceptor(loggingInterceptor)

            .authenticator(authenticator)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .followRedirects(false)
            .build()


        // Retrofit tries call adapter factories in the order they are added, so
        // RxErrorHandlingCallAdapterFactory is asked before RxJava2CallAdapterFactory.
        val retrofit = Retrofit.Builder().baseUrl(ApiConstants.baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }
}
