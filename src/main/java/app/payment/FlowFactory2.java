/*
 * Builds a new OrderStatusFlow on each get() from the PaymentApi2 given by ApiService and the
 * ApiCallHandler given by OrderFactory. AppComponentImpl passes this factory to RepositoryFactory.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlowFactory2 implements Factory<OrderStatusFlow> {
    public final PaymentModule module;
    public final ApiService api;
    public final OrderFactory repository;

    public FlowFactory2(PaymentModule paymentModule, ApiService apiService, OrderFactory orderFactory) {
        this.module = paymentModule;
        this.api = apiService;
        this.repository = orderFactory;
    }

    @Override // javax.inject.Provider
    public final OrderStatusFlow get() {
        PaymentApi2 paymentApi2 = (PaymentApi2) this.api.get();
        ApiCallHandler apiCallHandler = (ApiCallHandler) this.repository.get();
        // The module is null-checked only after both dependencies are fetched, so their get()
        // calls run even when the module is null.
        this.module.getClass();
        return new OrderStatusFlow(paymentApi2, apiCallHandler);
    }
}
