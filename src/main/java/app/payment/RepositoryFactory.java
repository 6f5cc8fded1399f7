/*
 * Builds a new CardListInteractor on every get() by calling five sources in turn: the order-status
 * flow, the cards flow, the session use case, the state repository and the state store.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<CardListInteractor> {
    public final Provider<StateRepository> stateRepositoryProvider;
    public final FlowFactory2 flowFactory;
    public final PaymentFactory paymentFactory;
    public final Provider<SpayStateStore> stateStoreProvider;
    public final ContentFactory contentFactory;

    @Override
    public final CardListInteractor get() {
        OrderStatusFlow orderStatusFlow = (OrderStatusFlow) this.flowFactory.get();
        // ContentFactory and PaymentFactory each get their own ApiCallHandler from OrderFactory,
        // which always builds a new one, so the cards flow and the session use case hold separate
        // handlers.
        CardsFlow cardsFlow = this.contentFactory.get();
        SessionUseCase sessionUseCase = this.paymentFactory.get();
        StateRepository stateRepository = this.stateRepositoryProvider.get();
        SpayStateStore stateStore = this.stateStoreProvider.get();
        return new CardListInteractor(orderStatusFlow, cardsFlow, sessionUseCase, stateRepository, stateStore);
    }

    /**
     * The parameter names do not follow their types: payment is the ContentFactory and
     * sessionUseCase is the PaymentFactory.
     */
    public RepositoryFactory(FlowFactory2 flowFactory, ContentFactory payment, PaymentFactory sessionUseCase, Provider<StateRepository> provider, Provider<SpayStateStore> stateStoreProvider) {
        this.flowFactory = flowFactory;
        this.contentFactory = payment;
        this.paymentFactory = sessionUseCase;
        this.stateRepositoryProvider = provider;
        this.stateStoreProvider = stateStoreProvider;
    }
}
