/*
 * Dagger-style factory that builds a new SupervisedJobRunner on each get call. It takes a payment
 * API, a state repository and a call handler from its providers.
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
class StorageServiceFactory(
    private val module: StorageModule,
    private val sPayDataProvider: ApiService,
    private val storageProvider: Provider<*>,
    private val configProvider: OrderFactory
) : Factory<SupervisedJobRunner> {
    /**
     * Each cast throws ClassCastException if a provider returns a different type.
     */
    override fun get(): SupervisedJobRunner =
        SupervisedJobRunner(
            sPayDataProvider.get() as PaymentApi2,
            storageProvider.get() as StateRepository,
            configProvider.get() as ApiCallHandler
        )
}
