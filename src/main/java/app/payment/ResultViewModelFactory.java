/*
 * Creates a new ResultViewModel on every get() from an AppContext made by SessionFactory, the
 * state store from the injected provider, and a StateWrapper from DataContractFactory.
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
public final class ResultViewModelFactory implements Factory<ResultViewModel> {
    public final Provider<SpayStateStore> storeProvider;
    public final DataContractFactory dataWrapperProvider;
    /**
     * Despite its name this field holds the SessionFactory, which builds a new AppContext per
     * call.
     */
    public final SessionFactory authProvider;

    @Override
    public final ResultViewModel get() {
        AppContext appContext = this.authProvider.get();
        SpayStateStore stateStore = this.storeProvider.get();
        // The cast expects DataContractFactory to return a StateWrapper; any other type throws
        // ClassCastException before the view model is built.
        StateWrapper stateWrapper = (StateWrapper) this.dataWrapperProvider.get();
        return new ResultViewModel(appContext, stateStore, stateWrapper);
    }

    public ResultViewModelFactory(SessionFactory sessionFactory, Provider<SpayStateStore> provider, DataContractFactory dataContractFactory) {
        this.authProvider = sessionFactory;
        this.storeProvider = provider;
        this.dataWrapperProvider = dataContractFactory;
    }
}
