/*
 * Creates a new AgreementViewModel on every get() from an AppContext made by SessionFactory and
 * the state store from the injected provider.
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
public final class ScenarioProviderFactory implements Factory<AgreementViewModel> {
    public final SessionFactory sessionFactory;
    public final Provider<SpayStateStore> storeProvider;

    @Override
    public final AgreementViewModel get() {
        // Each view model gets its own AppContext, because SessionFactory never reuses one between
        // calls.
        AppContext appContext = this.sessionFactory.get();
        SpayStateStore stateStore = this.storeProvider.get();
        return new AgreementViewModel(appContext, stateStore);
    }

    public ScenarioProviderFactory(SessionFactory sessionFactory, Provider<SpayStateStore> provider) {
        this.sessionFactory = sessionFactory;
        this.storeProvider = provider;
    }
}
