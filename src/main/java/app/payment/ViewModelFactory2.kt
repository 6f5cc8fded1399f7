/*
 * A Dagger factory that returns a new LabelStore on every get, passing it an authenticator fetched
 * from the provider each time.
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
class ViewModelFactory2(
    val module: PaymentModule,
    val provider: Provider<FingerprintAuthenticator>
) : Factory<LabelStore> {
    override fun get(): LabelStore {
        return LabelStore(provider.get())
    }
}
