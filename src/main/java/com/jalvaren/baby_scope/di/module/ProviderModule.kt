/*
 * Declares an empty Dagger module interface that supplies no bindings.
 */
package com.jalvaren.baby_scope.di.module

import dagger.Module

@Module
interface ProviderModule
