/*
 * Builds a new PageTitleFetcher on every get() by combining the API object from the page-title API
 * factory with the state store from the injected provider.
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
public final class DataSourceFactory implements Factory<PageTitleFetcher> {
    public final PageTitleApiFactory pageTitleApiFactory;
    public final Provider<SpayStateStore> stateStoreProvider;

    @Override
    public final PageTitleFetcher get() {
        // The cast expects the page-title factory to return a RemoteUrlApi; any other type throws
        // ClassCastException before the fetcher is built.
        RemoteUrlApi remoteUrlApi = (RemoteUrlApi) this.pageTitleApiFactory.get();
        SpayStateStore stateStore = this.stateStoreProvider.get();
        return new PageTitleFetcher(remoteUrlApi, stateStore);
    }

    public DataSourceFactory(PageTitleApiFactory pageTitleApi, Provider<SpayStateStore> provider) {
        this.pageTitleApiFactory = pageTitleApi;
        this.stateStoreProvider = provider;
    }
}
