/*
 * Dagger module for one screen's graph, created with its MvpView and Context.
 */
package com.jalvaren.baby_scope.di.module

import android.content.Context

import dagger.Module

import moxy.MvpView

@Module
class ContentModule(private val contentView: MvpView, context: Context)
