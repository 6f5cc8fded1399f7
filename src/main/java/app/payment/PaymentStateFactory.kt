/*
 * Dagger factory whose get() builds a new PaymentState2 on each call by taking one value from each
 * of four providers, passed in constructor order: user, storage, bnplHandler and config.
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
class PaymentStateFactory(
    val module: PaymentModule,
    val userProvider: PaymentApi2Factory,
    val storageProvider: Provider<StateRepository>,
    val bnplHandlerProvider: Provider<BnplHandler>,
    val configProvider: ApiCallHandlerFactory,
) :
    Factory<PaymentState2> {

    override fun get(): PaymentState2 = PaymentState2(
        userProvider.get(),
        storageProvider.get(),
        bnplHandlerProvider.get(),
        configProvider.get()
    )

}
