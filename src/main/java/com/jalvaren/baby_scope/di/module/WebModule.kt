package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.NameRepository
import dagger.Module
import dagger.Provides

/**
 * Its instance is passed to the factories.
 */
@Module
class WebModule {

    @Provides
    fun apiServiceHolder(): TokenServiceHolder = TokenServiceHolder()

    /**
     * A new repository on every call, its api injected through App.component.
     */
    @Provides
    fun providesNameRepository(): NameRepository = NameRepository().apply {
        App.component.inject(this)
    }
}
