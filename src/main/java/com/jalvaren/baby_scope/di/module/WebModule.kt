package com.jalvaren.baby_scope.di.module

import dagger.Module

/**
 * Its instance is passed to the factories; it declares no members itself.
 */
@Module
class WebModule
