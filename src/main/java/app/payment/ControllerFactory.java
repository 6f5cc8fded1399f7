/*
 * Builds a new PaymentViewModel on each get() from the AppContext, SdkStateStore and DataContract
 * that its three sources supply. AppComponentImpl registers it under PaymentViewModel.class and
 * gives it the same DataContractFactory that the response and status factories use.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ControllerFactory implements Factory<PaymentViewModel> {
    public final SessionFactory appContext;
    public final Provider store;
    public final DataContractFactory paymentHandler;

    public ControllerFactory(SessionFactory sessionFactory, Provider provider, DataContractFactory dataContractFactory) {
        this.appContext = sessionFactory;
        this.store = provider;
        this.paymentHandler = dataContractFactory;
    }

    @Override // javax.inject.Provider
    public final PaymentViewModel get() {
        return new PaymentViewModel((AppContext) this.appContext.get(), (SdkStateStore) this.store.get(), (DataContract) this.paymentHandler.get());
    }
}
