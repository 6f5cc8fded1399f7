/*
 * Dagger factory for ContextResourceProvider: get() takes a Context from the provider, builds the
 * object with its no-argument constructor, then sets the lateinit context field before handing it
 * out.
 */
package com.jalvaren.baby_scope.common

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ContextResourceProvider_Factory(
  contextProvider: Provider<Context>,
) : Factory<ContextResourceProvider> {
  private val contextProvider: Provider<Context>

  init {
    this.contextProvider = contextProvider
  }

  /**
   * Each call builds a new instance, and nothing here caches it.
   */
  public override fun get(): ContextResourceProvider {
    val context = contextProvider.get()
    val instance = ContextResourceProvider()
    // This must happen before returning, or the first getString call would throw.
    instance.context = context
    return instance
  }
}
