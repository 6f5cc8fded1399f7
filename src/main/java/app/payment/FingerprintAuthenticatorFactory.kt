/*
 * Dagger factory that builds a new FingerprintAuthenticatorImpl on every get call, taking the SDK
 * factory and the device system properties from their providers at that moment.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FingerprintAuthenticatorFactory(
    private val module: FingerprintModule,
    private val fingerprintSdkFactoryProvider: Provider<FingerprintSdkFactory>,
    private val systemPropertiesProvider: Provider<DeviceSystemProperties>
) : Factory<FingerprintAuthenticator> {
    /**
     * Both providers are resolved again on each call, so whether those dependencies are shared
     * depends on the providers' scopes.
     */
    override fun get(): FingerprintAuthenticator {
        val fingerprintSdkFactory = fingerprintSdkFactoryProvider.get()
        val systemProperties = systemPropertiesProvider.get()
        return FingerprintAuthenticatorImpl(
            fingerprintSdkFactory,
            systemProperties
        )
    }
}
