/*
 * Assembles a new CardsFlow on every get() from the payment API returned by PaymentApiFactory and
 * a new ApiCallHandler from OrderFactory.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFactory implements Factory<CardsFlow> {
    public final PaymentModule payment;
    public final PaymentApiFactory api;
    public final OrderFactory store;

    @Override
    public final CardsFlow get() {
        PaymentApi2 paymentApi = (PaymentApi2) this.api.get();
        ApiCallHandler callHandler = this.store.get();
        // The getClass() call makes a null module fail with a NullPointerException; the module
        // itself takes no part in building the flow.
        this.payment.getClass();
        return new CardsFlow(paymentApi, callHandler);
    }

    public ContentFactory(PaymentModule paymentModule, PaymentApiFactory provider, OrderFactory configProvider) {
        this.payment = paymentModule;
        this.api = provider;
        this.store = configProvider;
    }
}
