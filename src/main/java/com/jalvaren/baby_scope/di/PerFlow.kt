package com.jalvaren.baby_scope.di

import javax.inject.Scope

/**
 * A scoping annotation for objects tied to the main navigation flow.
 */

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFlow
