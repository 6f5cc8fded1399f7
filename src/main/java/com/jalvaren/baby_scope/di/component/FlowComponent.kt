/*
 * Middle Dagger graph for the navigation flow, built on AppComponent and FlowModule, re-exposing
 * what ContentComponent's presenters need.
 */
package com.jalvaren.baby_scope.di.component

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.PerFlow
import com.jalvaren.baby_scope.di.module.FlowModule
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment

import dagger.Component

@PerFlow
@Component(modules = [FlowModule::class], dependencies = [AppComponent::class])
interface FlowComponent {
    fun bindErrorConverter(): ErrorProcessor
    fun inject(target: TabNavigationFragment)
    fun provideSharedPreferences(): SharedPreferencesRepository
    /**
     * AppComponent exposes no Cicerone, so this binding must come from this graph.
     */
    fun provideCicerone(): Cicerone<Router>
}
