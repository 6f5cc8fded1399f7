/*
 * Produces a new OkHttp interceptor on every get() by pairing the network module with a
 * ModelHolder made by PaymentFlowFactory.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorFactory implements Factory<Interceptor> {
    public final NetworkModule apiModule;
    public final PaymentFlowFactory paymentFlowFactory;

    @Override
    public final Interceptor get() {
        ModelHolder modelHolder = (ModelHolder) this.paymentFlowFactory.get();
        NetworkModule networkModule = this.apiModule;
        // getClass() makes a null module fail here with a NullPointerException before the
        // interceptor captures it.
        networkModule.getClass();
        return new NetworkModule$$ExternalSyntheticLambda0(networkModule, modelHolder);
    }

    public InterceptorFactory(NetworkModule networkModule, PaymentFlowFactory paymentFlowFactory) {
        this.apiModule = networkModule;
        this.paymentFlowFactory = paymentFlowFactory;
    }
}
