/*
 * Returns a new CardStateHolder as the StateRepository on every get(), so callers share state only
 * through a caching wrapper; the module is only null-checked.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateRepositoryFactory implements Factory<StateRepository> {
    public final PaymentModule module;

    @Override
    public final StateRepository get() {
        this.module.getClass();
        return new CardStateHolder();
    }

    public StateRepositoryFactory(PaymentModule paymentModule) {
        this.module = paymentModule;
    }
}
