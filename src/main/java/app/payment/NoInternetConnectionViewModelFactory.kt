/*
 * Dagger-style factory that builds a new NoInternetConnectionViewModel on each get call. It takes
 * the app context, the state store and the state wrapper from its three providers.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NoInternetConnectionViewModelFactory(
    private val module: SessionFactory,
    private val userProvider: Provider<*>,
    private val clearSdkUtilProvider: DataContractFactory
) : Factory<NoInternetConnectionViewModel> {
    /**
     * Each cast throws ClassCastException if a provider returns a different type.
     */
    override fun get(): NoInternetConnectionViewModel =
        NoInternetConnectionViewModel(
            module.get() as AppContext,
            userProvider.get() as SpayStateStore,
            clearSdkUtilProvider.get() as StateWrapper
        )
}
