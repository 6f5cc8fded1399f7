/*
 * Builds a new CardSelectionViewModel on every get() from an AppContext made by SessionFactory and
 * the state store taken from the injected provider.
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
public final class CardSelectionViewModelFactory implements Factory<CardSelectionViewModel> {
    public final Provider<SpayStateStore> stateStoreProvider;
    public final SessionFactory sessionFactory;

    @Override
    public final CardSelectionViewModel get() {
        // SessionFactory creates a new AppContext on each call, so view models built here never
        // share a context through this path.
        AppContext appContext = this.sessionFactory.get();
        SpayStateStore stateStore = this.stateStoreProvider.get();
        return new CardSelectionViewModel(appContext, stateStore);
    }

    public CardSelectionViewModelFactory(SessionFactory sessionFactory, Provider<SpayStateStore> provider) {
        this.sessionFactory = sessionFactory;
        this.stateStoreProvider = provider;
    }
}
