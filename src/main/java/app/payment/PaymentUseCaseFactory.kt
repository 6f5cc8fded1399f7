/*
 * Assembles a PaymentStartUseCase from an API, a state store, a state repository and a card-list
 * interactor, taking each from its provider on every get call. The module is held but not used by
 * get.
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
class PaymentUseCaseFactory(
    private val module: PaymentModule,
    private val sessionProvider: PaymentApiFactory,
    private val contractProvider: Provider<SpayStateStore>,
    private val storageProvider: Provider<StateRepository>,
    private val repositoryProvider: CardListInteractorFactory,
) : Factory<PaymentStartUseCase> {

    override fun get(): PaymentStartUseCase {
        val api = sessionProvider.get()
        val dataContract = contractProvider.get()
        val storage = storageProvider.get()
        val repository = repositoryProvider.get()

        // Arguments are passed by position, so swapping their order would hand a dependency to the
        // wrong parameter.
        return PaymentStartUseCase(
            api,
            dataContract,
            storage,
            repository
        )
    }
}
