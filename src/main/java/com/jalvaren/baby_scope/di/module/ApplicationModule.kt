package com.jalvaren.baby_scope.di.module

import android.content.Context

import dagger.Module

@Module
class ApplicationModule {
    /**
     * Must be assigned before the first read. An unset read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
