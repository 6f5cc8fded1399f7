/*
 * Builds a new PaymentSessionViewModel on each get() by pulling one object from each of sixteen
 * sources and passing them positionally to its constructor. AppComponentImpl creates this factory
 * with all sixteen sources and registers it under PaymentSessionViewModel.class in the view model
 * map. Only cached sources make two view models share an object.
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
public final class SessionFactory2 implements Factory<PaymentSessionViewModel> {
    /**
     * Supplies the StateRepository; AppComponentImpl passes its cached okHttpClientProvider here.
     */
    public final Provider config;
    public final Provider store;
    public final PaymentControllerFactory api;
    public final PaymentStateFactory gatewayFactory;
    public final StorageServiceFactory handler;
    public final TokenManager interactor;
    public final OrderManager connectionHandler;
    public final FingerprintViewModelFactory interceptor;
    public final FingerprintInteractorFactory monitorFactory;
    public final ViewModelFactory2 monitorStoreFactory;
    public final SessionModelFactory offlineFactory;
    public final PaymentUseCaseFactory offlineHandlerFactory;
    public final CheckoutStateFactory offlineStore;
    public final RepositoryFactory paymentHandler;
    /**
     * Supplies the BnplHandler; it is wired to the parent's gatewayProvider.
     */
    public final Provider analytics;
    /**
     * Supplies the AppContext.
     */
    public final SessionFactory paymentScope;

    public SessionFactory2(Provider provider, Provider provider2, PaymentControllerFactory paymentControllerFactory, PaymentStateFactory paymentStateFactory, StorageServiceFactory storageServiceFactory, TokenManager tokenManager, OrderManager orderManager, FingerprintViewModelFactory fingerprintViewModelFactory, FingerprintInteractorFactory fingerprintInteractorFactory, ViewModelFactory2 viewModelFactory2, SessionModelFactory sessionModelFactory, PaymentUseCaseFactory paymentUseCaseFactory, CheckoutStateFactory checkoutStateFactory, RepositoryFactory repositoryFactory, Provider provider3, SessionFactory sessionFactory) {
        this.config = provider;
        this.store = provider2;
        this.api = paymentControllerFactory;
        this.gatewayFactory = paymentStateFactory;
        this.handler = storageServiceFactory;
        this.interactor = tokenManager;
        this.connectionHandler = orderManager;
        this.interceptor = fingerprintViewModelFactory;
        this.monitorFactory = fingerprintInteractorFactory;
        this.monitorStoreFactory = viewModelFactory2;
        this.offlineFactory = sessionModelFactory;
        this.offlineHandlerFactory = paymentUseCaseFactory;
        this.offlineStore = checkoutStateFactory;
        this.paymentHandler = repositoryFactory;
        this.analytics = provider3;
        this.paymentScope = sessionFactory;
    }

    @Override // javax.inject.Provider
    public final PaymentSessionViewModel get() {
        StateRepository stateRepository = (StateRepository) this.config.get();
        SdkStateStore sdkStateStore = (SdkStateStore) this.store.get();
        AsyncPaymentAction asyncPaymentAction = (AsyncPaymentAction) this.api.get();
        PaymentState2 paymentState2 = (PaymentState2) this.gatewayFactory.get();
        SupervisedJobRunner supervisedJobRunner = (SupervisedJobRunner) this.handler.get();
        PaymentInteractor paymentInteractor = (PaymentInteractor) this.interactor.get();
        CardResponseHandler cardResponseHandler = (CardResponseHandler) this.connectionHandler.get();
        StateViewModel stateViewModel = (StateViewModel) this.interceptor.get();
        TextStore textStore = (TextStore) this.monitorFactory.get();
        LabelStore labelStore = (LabelStore) this.monitorStoreFactory.get();
        ListOfCardsInteractor listOfCardsInteractor = (ListOfCardsInteractor) this.offlineFactory.get();
        PaymentStartUseCase paymentStartUseCase = (PaymentStartUseCase) this.offlineHandlerFactory.get();
        StateHolder stateHolder = (StateHolder) this.offlineStore.get();
        CardListInteractor cardListInteractor = (CardListInteractor) this.paymentHandler.get();
        BnplHandler bnplHandler = (BnplHandler) this.analytics.get();
        AppContext appContext = (AppContext) this.paymentScope.get();
        // The argument order must match PaymentSessionViewModel's constructor. A source wired to
        // the wrong slot fails its cast above with ClassCastException.
        return new PaymentSessionViewModel(stateRepository, sdkStateStore, asyncPaymentAction, paymentState2, supervisedJobRunner, paymentInteractor, cardResponseHandler, stateViewModel, textStore, labelStore, listOfCardsInteractor, paymentStartUseCase, stateHolder, cardListInteractor, bnplHandler, appContext);
    }
}
