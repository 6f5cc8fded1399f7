/*
 * Builds a new TimerViewModel on each get() from the AppContext, SdkStateStore and StateHolder
 * that its sources supply. AppComponentImpl registers it under TimerViewModel.class and gives it
 * the same CheckoutStateFactory that SessionFactory2 uses as its StateHolder source.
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
public final class ViewStateFactory implements Factory<TimerViewModel> {
    public final SessionFactory appContext;
    public final Provider store;
    public final CheckoutStateFactory config;

    public ViewStateFactory(SessionFactory sessionFactory, Provider provider, CheckoutStateFactory checkoutStateFactory) {
        this.appContext = sessionFactory;
        this.store = provider;
        this.config = checkoutStateFactory;
    }

    @Override // javax.inject.Provider
    public final TimerViewModel get() {
        return new TimerViewModel((AppContext) this.appContext.get(), (SdkStateStore) this.store.get(), (StateHolder) this.config.get());
    }
}
