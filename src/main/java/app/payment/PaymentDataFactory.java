/*
 * Assembles a new BnplViewModel2 on every get() from four sources: an AppContext from
 * SessionFactory, the state store and BNPL handler from their providers, and a PageTitleFetcher
 * built by DataSourceFactory.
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
public final class PaymentDataFactory implements Factory<BnplViewModel2> {
    public final SessionFactory sessionFactory;
    public final Provider<SpayStateStore> stateStoreProvider;
    public final Provider<BnplHandler> bnplHandlerProvider;
    public final DataSourceFactory dataSourceFactory;

    @Override
    public final BnplViewModel2 get() {
        AppContext appContext = this.sessionFactory.get();
        SpayStateStore stateStore = this.stateStoreProvider.get();
        BnplHandler bnplHandler = this.bnplHandlerProvider.get();
        // DataSourceFactory builds a fresh fetcher on each call and reads the state store from its
        // own provider, so the view model and its fetcher share a store only if both providers
        // return the same instance.
        PageTitleFetcher pageTitleFetcher = this.dataSourceFactory.get();
        return new BnplViewModel2(appContext, stateStore, bnplHandler, pageTitleFetcher);
    }

    public PaymentDataFactory(SessionFactory sessionFactory, Provider<SpayStateStore> provider, Provider<BnplHandler> bnplHandlerProvider, DataSourceFactory dataSourceFactory) {
        this.sessionFactory = sessionFactory;
        this.stateStoreProvider = provider;
        this.bnplHandlerProvider = bnplHandlerProvider;
        this.dataSourceFactory = dataSourceFactory;
    }
}
