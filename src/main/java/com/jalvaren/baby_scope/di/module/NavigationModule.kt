package com.jalvaren.baby_scope.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

import dagger.Module

@Module
class NavigationModule {

    /**
     * Each module instance creates one Cicerone around a fresh Router.
     */
    val cicerone: Cicerone<Router> = Cicerone.create(Router())

}
