/*
 * Dagger factory that builds a new TextStore on each get, passing it the FingerprintAuthenticator
 * that the provider returns.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@Suppress("unused")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class FingerprintInteractorFactory(
    val module: PaymentModule,
    val provider: Provider<FingerprintAuthenticator>
) : Factory<TextStore> {
    override fun get(): TextStore {
        // The provider is asked on every call, so any sharing of the authenticator depends on how
        // the provider is scoped.
        val fingerprintInteractor: FingerprintAuthenticator = provider.get()
        return TextStore(fingerprintAuthenticator = fingerprintInteractor)
    }
}
