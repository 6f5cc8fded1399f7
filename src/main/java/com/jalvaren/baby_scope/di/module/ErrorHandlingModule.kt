/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.jalvaren.baby_scope.di.module

import dagger.Module

@Module
abstract class ErrorHandlingModule
