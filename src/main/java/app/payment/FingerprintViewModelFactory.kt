/*
 * Supplies StateViewModel instances to Dagger. Each get() takes the fingerprint authenticator and
 * the state repository from their providers and passes them to the constructor in that order.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class FingerprintViewModelFactory(
    private val module: PaymentModule,
    private val fingerprintInteractorProvider: Provider<FingerprintAuthenticator>,
    private val sPayStorageProvider: Provider<StateRepository>
) : Factory<StateViewModel> {
    override fun get(): StateViewModel =
        StateViewModel(
            fingerprintInteractorProvider.get(),
            sPayStorageProvider.get()
        )
}
