/*
 * Runtime-retained Dagger qualifier that tells apart bindings of the same type.
 */
package com.jalvaren.baby_scope.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
