/*
 * Builds a new ModelHolder on each get() around the AppContext from the session factory. The
 * AppContext is fetched before FlowModule's getClass() null check, so a null module fails only
 * after that fetch.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentFlowFactory implements Factory<ModelHolder> {
    public final FlowModule module;
    public final SessionFactory appContext;

    public PaymentFlowFactory(FlowModule flowModule, SessionFactory sessionFactory) {
        this.module = flowModule;
        this.appContext = sessionFactory;
    }

    @Override // javax.inject.Provider
    public final ModelHolder get() {
        AppContext appContext = (AppContext) this.appContext.get();
        this.module.getClass();
        return new ModelHolder(appContext);
    }
}
