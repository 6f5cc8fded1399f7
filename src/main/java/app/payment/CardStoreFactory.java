/*
 * Builds a new BnplViewModel on each get() from the AppContext, SdkStateStore and BnplHandler that
 * its three sources supply. AppComponentImpl registers it under BnplViewModel.class, with the
 * parent's gatewayProvider as the BnplHandler source.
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
public final class CardStoreFactory implements Factory<BnplViewModel> {
    public final SessionFactory appContext;
    public final Provider store;
    public final Provider logger;

    public CardStoreFactory(SessionFactory sessionFactory, Provider provider, Provider provider2) {
        this.appContext = sessionFactory;
        this.store = provider;
        this.logger = provider2;
    }

    @Override // javax.inject.Provider
    public final BnplViewModel get() {
        return new BnplViewModel((AppContext) this.appContext.get(), (SdkStateStore) this.store.get(), (BnplHandler) this.logger.get());
    }
}
