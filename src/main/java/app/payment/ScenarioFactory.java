/*
 * Creates a new LoadingViewModel on every get() from an AppContext made by SessionFactory and the
 * state store from the injected provider.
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
public final class ScenarioFactory implements Factory<LoadingViewModel> {
    public final SessionFactory sessionFactory;
    public final Provider<SpayStateStore> stateStoreProvider;

    @Override
    public final LoadingViewModel get() {
        // A new AppContext is made for each view model, while the store is shared only if its
        // provider returns a single instance.
        AppContext appContext = this.sessionFactory.get();
        SpayStateStore stateStore = this.stateStoreProvider.get();
        return new LoadingViewModel(appContext, stateStore);
    }

    public ScenarioFactory(SessionFactory sessionFactory, Provider<SpayStateStore> provider) {
        this.sessionFactory = sessionFactory;
        this.stateStoreProvider = provider;
    }
}
