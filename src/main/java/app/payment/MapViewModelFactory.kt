/*
 * Creates view models for ViewModelProvider by looking up the exact requested class in an injected
 * map and asking that entry's provider for an instance.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

internal class MapViewModelFactory<T : ViewModel> (
    private val viewModels: Map<Class<*>, @JvmSuppressWildcards  Provider<*>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V =
        viewModels[modelClass]?.get() as V
}
