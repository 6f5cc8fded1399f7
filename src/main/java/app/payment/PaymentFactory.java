/*
 * Creates a new SessionUseCase on every get() from the payment API supplied by PaymentApiFactory
 * and a new ApiCallHandler from OrderFactory.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentFactory implements Factory<SessionUseCase> {
    public final PaymentApiFactory api;
    public final OrderFactory store;

    @Override
    public final SessionUseCase get() {
        // The cast expects PaymentApiFactory to return a PaymentApi2; any other type throws
        // ClassCastException.
        PaymentApi2 paymentApi = (PaymentApi2) this.api.get();
        ApiCallHandler callHandler = this.store.get();
        return new SessionUseCase(paymentApi, callHandler);
    }

    public PaymentFactory(PaymentApiFactory provider, OrderFactory configProvider) {
        this.api = provider;
        this.store = configProvider;
    }
}
