/*
 * Wires the checkout object graph in Dagger's component style. The constructor takes the parent
 * AppComponent2 and three modules, and builds each factory before any factory that takes it. It
 * then registers eleven view model factories in a map keyed by view model class, and eleven cached
 * providers each wrap that map in a ViewModelProviderFactory. All wiring happens once in the
 * constructor, and the final fields are never reassigned. Objects are created only when a later
 * get() is called on these factories.
 */
package app.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

public final class AppComponentImpl implements CheckoutSubcomponent {
    public final AppComponent2 appComponent;
    public final StorageModule storageModule;
    /**
     * Cached provider built from HttpClientFactory. SessionFactory2 and SessionModelFactory cast
     * its value to StateRepository, and it is the provider3 passed to many factories below.
     */
    public final Provider okHttpClientProvider;
    public final ApiService apiFactory;
    public final PaymentControllerFactory viewStateFactory;
    public final PaymentStateFactory viewStateProvider;
    public final StorageServiceFactory storageServiceFactory;
    public final TokenManager tokenManager;
    public final OrderManager orderManager;
    public final Provider fingerprintSdkProvider;
    public final SessionFactory2 paymentSessionViewModelProvider;
    public final ScenarioProviderFactory scenarioProviderFactory;
    public final PaymentDataFactory paymentDataFactory;
    public final CardStoreFactory cardStoreFactory;
    public final ResponseFactory responseFactory;
    public final ViewModelFactory viewModelFactory;
    public final PaymentResultFactory paymentResultFactory;
    public final StatusViewModelFactory statusViewModelFactory;
    public final ControllerFactory controllerFactory;
    public final LogoutFactory logoutFactory;
    public final ViewStateFactory timerViewModelFactory;
    /**
     * Factory for the map from view model class to Provider, filled with the eleven entries put
     * below; all eleven providers that follow read this one instance.
     */
    public final MapProviderFactory mapProviderFactoryBuilder2;
    /**
     * Each of these eleven providers is cached separately by DoubleCheck, so each one yields its
     * own MapViewModelFactory over the same map, created on its first get().
     */
    public final Provider paymentSessionFactoryProvider;
    public final Provider agreementFactoryProvider;
    public final Provider paymentDataFactoryProvider;
    public final Provider bnplFactoryProvider;
    public final Provider responseFactoryProvider;
    public final Provider screenFactoryProvider;
    public final Provider paymentResultFactoryProvider;
    public final Provider statusFactoryProvider;
    public final Provider paymentFactoryProvider;
    public final Provider logoutFactoryProvider;
    public final Provider timerFactoryProvider;

    /**
     * appComponent2 must be non-null, because its fields are read at once below.
     */
    public AppComponentImpl(AppComponent2 appComponent2, StorageModule storageModule, FingerprintModule fingerprintModule, PaymentModule paymentModule) {
        this.appComponent = appComponent2;
        this.storageModule = storageModule;
        // Built first because provider3 below is this provider. DoubleCheck makes every get()
        // after the first return the instance created by the first call.
        this.okHttpClientProvider = DoubleCheck.provider(new HttpClientFactory(paymentModule));
        InstanceFactory instanceFactory = appComponent2.context;
        // The same parent serviceFactory field is read again below, typed as OkHttpClientFactory,
        // as the fingerprint SDK's client source.
        SdkApiFactory sdkApiFactory = appComponent2.serviceFactory;
        Provider repositoryProvider = appComponent2.repositoryProvider;
        // One ApiService instance is shared by every payment factory below. FlowFactory2 and
        // SessionModelFactory cast its get() result to PaymentApi2.
        ApiService apiService = new ApiService(paymentModule, instanceFactory, sdkApiFactory, repositoryProvider);
        this.apiFactory = apiService;
        Provider gatewayProvider = appComponent2.gatewayProvider;
        OrderFactory orderFactory = appComponent2.settingsFactory;
        Provider provider3 = this.okHttpClientProvider;
        // These five factories share the module, the ApiService, provider3 and the OrderFactory,
        // and only the first two also take gatewayProvider. SessionFactory2 casts their results to
        // AsyncPaymentAction, PaymentState2, SupervisedJobRunner, PaymentInteractor and
        // CardResponseHandler, in that order.
        this.viewStateFactory = new PaymentControllerFactory(paymentModule, apiService, provider3, gatewayProvider, orderFactory);
        this.viewStateProvider = new PaymentStateFactory(paymentModule, apiService, provider3, gatewayProvider, orderFactory);
        this.storageServiceFactory = new StorageServiceFactory(paymentModule, apiService, provider3, orderFactory);
        this.tokenManager = new TokenManager(paymentModule, apiService, provider3, orderFactory);
        this.orderManager = new OrderManager(paymentModule, apiService, provider3, orderFactory);
        OkHttpClientFactory okHttpClientFactory = appComponent2.serviceFactory;
        // The fingerprint chain must be built in this order: the cached SDK factory, then the
        // cached flow, then the cached authenticator that takes both. The three factories that
        // follow all receive that single authenticator provider.
        this.fingerprintSdkProvider = DoubleCheck.provider(new FingerprintSdkProviderFactory(fingerprintModule, instanceFactory, okHttpClientFactory));
        Provider flowProvider = DoubleCheck.provider(new FlowFactory(fingerprintModule));
        Provider authenticatorProvider = DoubleCheck.provider(new FingerprintAuthenticatorFactory(fingerprintModule, this.fingerprintSdkProvider, flowProvider));
        FingerprintViewModelFactory fingerprintViewModelFactory = new FingerprintViewModelFactory(paymentModule, authenticatorProvider, provider3);
        FingerprintInteractorFactory fingerprintInteractorFactory = new FingerprintInteractorFactory(paymentModule, authenticatorProvider);
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(paymentModule, authenticatorProvider);
        // SessionModelFactory uses provider3 as its StateRepository source and repositoryProvider
        // as its SdkStateStore source.
        SessionModelFactory sessionModelFactory = new SessionModelFactory(apiService, provider3, repositoryProvider, orderFactory);
        FlowFactory2 flowFactory2 = new FlowFactory2(paymentModule, apiService, orderFactory);
        ContentFactory contentFactory = new ContentFactory(paymentModule, apiService, orderFactory);
        PaymentFactory paymentFactory = new PaymentFactory(apiService, orderFactory);
        // RepositoryFactory needs the three factories just built, and PaymentUseCaseFactory needs
        // RepositoryFactory, which SessionFactory2 also receives. The order of these lines follows
        // that chain.
        RepositoryFactory repositoryFactory = new RepositoryFactory(flowFactory2, contentFactory, paymentFactory, provider3, repositoryProvider);
        PaymentUseCaseFactory paymentUseCaseFactory = new PaymentUseCaseFactory(paymentModule, apiService, repositoryProvider, provider3, repositoryFactory);
        // Built once and handed to both SessionFactory2 and ViewStateFactory, which cast its
        // result to StateHolder.
        CheckoutStateFactory checkoutStateFactory = new CheckoutStateFactory(repositoryProvider);
        // SessionFactory2, CardStoreFactory, ControllerFactory and ViewStateFactory cast this
        // factory's get() result to AppContext.
        SessionFactory sessionFactory = appComponent2.retrofitProvider;
        // The sixteen arguments are positional. The three raw Provider arguments (provider3,
        // repositoryProvider, gatewayProvider) could be swapped without a compile error, but the
        // wrong object would then fail its cast in get().
        this.paymentSessionViewModelProvider = new SessionFactory2(provider3, repositoryProvider, this.viewStateFactory, this.viewStateProvider, this.storageServiceFactory, this.tokenManager, this.orderManager, fingerprintViewModelFactory, fingerprintInteractorFactory, viewModelFactory2, sessionModelFactory, paymentUseCaseFactory, checkoutStateFactory, repositoryFactory, gatewayProvider, sessionFactory);
        this.scenarioProviderFactory = new ScenarioProviderFactory(sessionFactory, repositoryProvider);
        PageTitleApiFactory pageTitleApiFactory = appComponent2.pageTitleApiFactory;
        DataSourceFactory dataSourceFactory = new DataSourceFactory(pageTitleApiFactory, repositoryProvider);
        this.paymentDataFactory = new PaymentDataFactory(sessionFactory, repositoryProvider, gatewayProvider, dataSourceFactory);
        this.cardStoreFactory = new CardStoreFactory(sessionFactory, repositoryProvider, gatewayProvider);
        // One DataContractFactory over storageModule is shared by the response, status and
        // controller factories.
        DataContractFactory dataContractFactory = new DataContractFactory(storageModule, repositoryProvider);
        this.responseFactory = new ResponseFactory(sessionFactory, repositoryProvider, dataContractFactory);
        this.viewModelFactory = new ViewModelFactory(sessionFactory, repositoryProvider);
        this.paymentResultFactory = new PaymentResultFactory(sessionFactory, repositoryProvider);
        this.statusViewModelFactory = new StatusViewModelFactory(sessionFactory, repositoryProvider, dataContractFactory);
        this.controllerFactory = new ControllerFactory(sessionFactory, repositoryProvider, dataContractFactory);
        this.logoutFactory = new LogoutFactory(sessionFactory, repositoryProvider);
        this.timerViewModelFactory = new ViewStateFactory(sessionFactory, repositoryProvider, checkoutStateFactory);
        // The size hint of 11 matches the eleven put calls that follow. Each key is the view model
        // class that a caller looks up.
        MapProviderFactory.Builder builder = MapProviderFactory.builder(11);
        builder.put(PaymentSessionViewModel.class, this.paymentSessionViewModelProvider);
        builder.put(AgreementViewModel.class, this.scenarioProviderFactory);
        builder.put(PaymentDataViewModel.class, this.paymentDataFactory);
        // Each key maps to the factory that builds that class. For example, CardStoreFactory.get()
        // returns a BnplViewModel, and ControllerFactory below returns a PaymentViewModel.
        builder.put(BnplViewModel.class, this.cardStoreFactory);
        builder.put(ResponseViewModel.class, this.responseFactory);
        builder.put(ScreenViewModel.class, this.viewModelFactory);
        builder.put(PaymentResultViewModel.class, this.paymentResultFactory);
        builder.put(StatusViewModel.class, this.statusViewModelFactory);
        builder.put(PaymentViewModel.class, this.controllerFactory);
        builder.put(LogoutViewModel.class, this.logoutFactory);
        builder.put(TimerViewModel.class, this.timerViewModelFactory);
        // The map factory must be built before the providers below, because every one of them
        // reads it.
        this.mapProviderFactoryBuilder2 = builder.build();
        // DoubleCheck defers the ViewModelProviderFactory call until the first get(), so each
        // MapViewModelFactory is created lazily and then reused.
        this.paymentSessionFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.agreementFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.paymentDataFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.bnplFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.responseFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.screenFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.paymentResultFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.statusFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.paymentFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.logoutFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
        this.timerFactoryProvider = DoubleCheck.provider(new ViewModelProviderFactory<>(this.mapProviderFactoryBuilder2));
    }
}
