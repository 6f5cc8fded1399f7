/*
 * Assembles a new AsyncPaymentAction on every get call from four dependencies, each pulled fresh
 * from its own factory or provider; the PaymentModule takes no part in construction.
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
class PaymentControllerFactory(
    private val module: PaymentModule,
    private val storageModule: PaymentApi2Factory,
    private val sPayStorageProvider: Provider<StateRepository>,
    private val bnplHandlerProvider: Provider<BnplHandler>,
    private val paymentControllerProvider: ApiCallHandlerFactory,
) : Factory<AsyncPaymentAction> {
    override fun get(): AsyncPaymentAction {
        val api = storageModule.get()
        val storage = sPayStorageProvider.get()
        val handler = bnplHandlerProvider.get()
        val controller = paymentControllerProvider.get()
        // Arguments are positional, so their order must match the AsyncPaymentAction constructor:
        // API, storage, BNPL handler, call handler.
        val action = AsyncPaymentAction(api, storage, handler, controller)
        return action
    }
}
