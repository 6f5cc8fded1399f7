package com.jalvaren.baby_scope.di

import javax.inject.Scope

/**
 * A scoping annotation to permit objects to be constrained to the lifetime of
 * one screen.
 */

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScene
