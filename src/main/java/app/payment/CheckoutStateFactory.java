/*
 * Creates a new StateHolder on every get() and passes it the state store from the injected
 * provider, so holders share a store only when that provider returns one instance.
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
public final class CheckoutStateFactory implements Factory<StateHolder> {
    public final Provider<SpayStateStore> storeProvider;

    @Override
    public final StateHolder get() {
        SpayStateStore store = this.storeProvider.get();
        return new StateHolder(store);
    }

    public CheckoutStateFactory(Provider<SpayStateStore> provider) {
        this.storeProvider = provider;
    }
}
