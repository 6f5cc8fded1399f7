/*
 * Provides the Router and NavigatorHolder of the single Cicerone that each module instance
 * creates.
 */
package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    /**
     * Both providers read this one instance, so the Router and holder stay paired.
     */
    val cicerone: Cicerone<Router> = Cicerone.create(Router())

    @Provides
    fun provideRouter(): Router = cicerone.router

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}
