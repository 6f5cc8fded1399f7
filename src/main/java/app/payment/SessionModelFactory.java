/*
 * Builds a new ListOfCardsInteractor on each get() from the PaymentApi2, StateRepository,
 * SdkStateStore and ApiCallHandler that its four sources supply. SessionFactory2 passes the result
 * into PaymentSessionViewModel.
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
public final class SessionModelFactory implements Factory<ListOfCardsInteractor> {
    public final ApiService apiFactory;
    public final Provider config;
    public final Provider store;
    public final OrderFactory settings;

    public SessionModelFactory(ApiService apiService, Provider provider, Provider provider2, OrderFactory orderFactory) {
        this.apiFactory = apiService;
        this.config = provider;
        this.store = provider2;
        this.settings = orderFactory;
    }

    @Override // javax.inject.Provider
    public final ListOfCardsInteractor get() {
        // In AppComponentImpl, config is the cached okHttpClientProvider, so every interactor gets
        // the same StateRepository; the other three sources are asked again on each call.
        PaymentApi2 paymentApi2 = (PaymentApi2) this.apiFactory.get();
        StateRepository stateRepository = (StateRepository) this.config.get();
        SdkStateStore sdkStateStore = (SdkStateStore) this.store.get();
        ApiCallHandler apiCallHandler = (ApiCallHandler) this.settings.get();
        return new ListOfCardsInteractor(paymentApi2, stateRepository, sdkStateStore, apiCallHandler);
    }
}
