/*
 * Hand-wires an application-wide object graph from the modules passed in plus three runtime
 * values: an Android Context, the TestParameters and a session ID string. The constructor wraps
 * those three values in Dagger InstanceFactory constants. It then builds every other factory in
 * dependency order and wraps all of them except PreferencesModule in DoubleCheck, so each object
 * is created lazily on its first get() and reused afterwards. The providers are exposed as public
 * fields, and PaymentSubcomponent reads several of them, so every subcomponent built on the same
 * instance shares those objects.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigDependencies;
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider;
import ru.evtatia.sdk.kassa.payments.di.module.AnalyticsModule;
import ru.evtatia.sdk.kassa.payments.di.module.ApiFailureMapperFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ApiModule;
import ru.evtatia.sdk.kassa.payments.di.module.AppModule;
import ru.evtatia.sdk.kassa.payments.di.module.CheckoutModule;
import ru.evtatia.sdk.kassa.payments.di.module.ConfigModule;
import ru.evtatia.sdk.kassa.payments.di.module.ContextModule;
import ru.evtatia.sdk.kassa.payments.di.module.CryptoModule;
import ru.evtatia.sdk.kassa.payments.di.module.DataModule;
import ru.evtatia.sdk.kassa.payments.di.module.EmptyModule2;
import ru.evtatia.sdk.kassa.payments.di.module.FlagModule;
import ru.evtatia.sdk.kassa.payments.di.module.LoaderModule;
import ru.evtatia.sdk.kassa.payments.di.module.NetworkModule;
import ru.evtatia.sdk.kassa.payments.di.module.NetworkProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ParametersModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentInfoFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMethodLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMethodModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMethodProviderModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsModule;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModule;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SdkModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionModule;
import ru.evtatia.sdk.kassa.payments.di.module.SessionPrecursorModule;
import ru.evtatia.sdk.kassa.payments.di.module.SettingsModule;
import ru.evtatia.sdk.kassa.payments.di.module.SharedPreferencesModule;
import ru.evtatia.sdk.kassa.payments.di.module.ShopModule;
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule;
import ru.evtatia.sdk.kassa.payments.di.module.TmxModule;
import ru.evtatia.sdk.kassa.payments.di.module.TmxProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TokenModule;
import ru.evtatia.sdk.kassa.payments.di.module.UserModule;
import ru.evtatia.sdk.kassa.payments.di.module.WalletLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.WalletModule;

public final class AppComponent2 {
    public final Context context;
    public final TestParameters testParameters;
    public final SdkModule sdkModule;
    /**
     * Constant provider for the Context and the most shared input here: twelve factories below
     * take it, and PaymentSubcomponent also passes it on.
     */
    public final InstanceFactory contextFactory;
    public final Provider eventStreamProvider;
    public final Provider ymApiProvider;
    public final InstanceFactory testParametersFactory;
    public final Provider onAuthorizeProvider;
    public final Provider paymentInfoProvider;
    public final Provider confirmationProvider;
    public final Provider tokenRepositoryProvider;
    public final Provider sessionConfigProvider;
    public final Provider checkoutProvider;
    /**
     * Kept as the raw PreferencesModule rather than a DoubleCheck wrapper, so
     * SecureStorageFactory, PaymentMethodLoaderFactory and WalletLoaderFactory each call its get()
     * directly, with no memoizing at this level.
     */
    public final PreferencesModule preferencesProvider;
    public final Provider secureStorageProvider;
    public final Provider onPaymentAuthorizedProvider;
    public final Provider paymentStateProvider;
    public final Provider resourcesProvider;
    public final Provider resourcesLoaderProvider;
    public final Provider paymentMethodLoaderProvider;
    public final Provider walletLoaderProvider;
    public final Provider settingsProvider;
    public final Provider userProvider;
    public final Provider apiFailureMapperProvider;
    public final Provider configProvider;
    public final Provider userLoaderProvider;
    /**
     * Constant provider for the session ID; only SessionModule and AnalyticsModule take it.
     */
    public final InstanceFactory sessionIdFactory;
    public final Provider tokenUseCaseProvider;
    public final Provider tmxProvider;
    public final Provider checkoutLoaderProvider;
    public final Provider paymentOptionListProvider;
    public final Provider tmxSessionIdProvider;
    public final Provider shopInfoProvider;
    public final Provider getPaymentOptionsLoaderProvider;

    /**
     * DoubleCheck.provider calls no get(), so objects are built on first use rather than in this
     * constructor. InstanceFactory.create rejects null, so context, parameters and sessionID must
     * all be non-null or construction throws.
     */
    public AppComponent2(SdkModule sdkModule,
                         SharedPreferencesModule sharedPreferencesModule,
                         ContextModule contextModule,
                         DataModule dataModule,
                         CheckoutModule checkoutModule,
                         ParametersModule parametersModule,
                         AppModule appModule,
                         ConfigDependencies configDependencies,
                         EmptyModule2 emptyModule2,
                         FlagModule flagModule,
                         NetworkModule networkModule,
                         LoaderModule loaderModule,
                         Context context,
                         TestParameters parameters,
                         String sessionID) {
        this.context = context;
        this.testParameters = parameters;
        this.sdkModule = sdkModule;
        this.contextFactory = InstanceFactory.create(context);
        // The statements below must stay in dependency order, because each factory receives
        // earlier fields as arguments and Java refuses to read a final field by its simple name
        // before it is assigned. eventStreamProvider comes early because ApiModule, CryptoModule,
        // TokenModule, StorageModule and SettingsModule all take it.
        this.eventStreamProvider = DoubleCheck.provider(new NetworkProviderFactory(networkModule, contextFactory));
        this.ymApiProvider = DoubleCheck.provider(new ApiModule(dataModule, eventStreamProvider));
        // Wrapped once here and handed to every factory below that needs TestParameters, so all of
        // them see the same object.
        this.testParametersFactory = InstanceFactory.create(parameters);
        this.onAuthorizeProvider = DoubleCheck.provider(new PaymentOptionsModule(appModule, contextFactory, testParametersFactory));
        this.paymentInfoProvider = DoubleCheck.provider(new PaymentInfoFactory(contextModule));
        this.confirmationProvider = DoubleCheck.provider(new PaymentMethodModule(contextModule, paymentInfoProvider));
        this.tokenRepositoryProvider = DoubleCheck.provider(new PaymentMethodProviderModule(appModule, contextFactory));
        this.sessionConfigProvider = DoubleCheck.provider(new CryptoModule(dataModule, eventStreamProvider));
        this.checkoutProvider = DoubleCheck.provider(new TokenModule(dataModule, eventStreamProvider, testParametersFactory, contextFactory));
        this.preferencesProvider = new PreferencesModule(sharedPreferencesModule, contextFactory, testParametersFactory);
        // Built after preferencesProvider; through this DoubleCheck, SecureStorageFactory.get()
        // and the preferences lookup inside it run at most once per component.
        this.secureStorageProvider = DoubleCheck.provider(new SecureStorageFactory(emptyModule2, preferencesProvider));
        this.onPaymentAuthorizedProvider = DoubleCheck.provider(new StorageModule(dataModule, eventStreamProvider));
        // Uses onPaymentAuthorizedProvider from the line above and is itself an input to both
        // resource factories that follow.
        this.paymentStateProvider = DoubleCheck.provider(new SessionPrecursorModule(emptyModule2, contextFactory, onPaymentAuthorizedProvider));
        // ResourcesProviderFactory and ResourcesLoaderFactory take identical inputs but get
        // separate DoubleCheck wrappers, so they yield two independent objects.
        this.resourcesProvider = DoubleCheck.provider(new ResourcesProviderFactory(emptyModule2, secureStorageProvider, paymentStateProvider));
        this.resourcesLoaderProvider = DoubleCheck.provider(new ResourcesLoaderFactory(emptyModule2, secureStorageProvider, paymentStateProvider));
        // Feeds WalletLoaderFactory, SessionModule and AnalyticsModule, so it has to exist before
        // all three.
        this.paymentMethodLoaderProvider = DoubleCheck.provider(new PaymentMethodLoaderFactory(flagModule, preferencesProvider, resourcesProvider, resourcesLoaderProvider));
        this.walletLoaderProvider = DoubleCheck.provider(new WalletLoaderFactory(loaderModule, paymentMethodLoaderProvider, preferencesProvider, testParametersFactory));
        this.settingsProvider = DoubleCheck.provider(new SettingsModule(dataModule, testParametersFactory, contextFactory, eventStreamProvider));
        // userProvider, tokenUseCaseProvider and getPaymentOptionsLoaderProvider are all built
        // from checkoutModule, yet each is its own memoized object.
        this.userProvider = DoubleCheck.provider(new UserModule(checkoutModule, contextFactory, testParametersFactory));
        this.apiFailureMapperProvider = DoubleCheck.provider(new ApiFailureMapperFactory(appModule));
        // Joins settingsProvider, userProvider and apiFailureMapperProvider, so those three are
        // built first; its result feeds ConfigModule here and BankListLoaderFactory in
        // PaymentSubcomponent.
        this.configProvider = DoubleCheck.provider(new ConfigProvider(configDependencies, contextFactory, settingsProvider, testParametersFactory, userProvider, apiFailureMapperProvider));
        this.userLoaderProvider = DoubleCheck.provider(new ConfigModule(parametersModule, testParametersFactory, configProvider));
        this.sessionIdFactory = InstanceFactory.create(sessionID);
        // Must precede TmxModule, which combines it with userLoaderProvider and
        // apiFailureMapperProvider.
        this.tokenUseCaseProvider = DoubleCheck.provider(new SessionModule(checkoutModule, contextFactory, testParametersFactory, sessionIdFactory, paymentMethodLoaderProvider));
        this.tmxProvider = DoubleCheck.provider(new TmxModule(appModule, userLoaderProvider, tokenUseCaseProvider, apiFailureMapperProvider));
        // Shares paymentInfoProvider with confirmationProvider, so both factories see one memoized
        // PaymentInfo.
        this.checkoutLoaderProvider = DoubleCheck.provider(new WalletModule(contextModule, paymentInfoProvider));
        this.paymentOptionListProvider = DoubleCheck.provider(new PaymentOptionListFactory(contextModule));
        this.tmxSessionIdProvider = DoubleCheck.provider(new TmxProviderFactory(appModule));
        this.shopInfoProvider = DoubleCheck.provider(new ShopModule(appModule, contextFactory));
        // Takes exactly the same five inputs as SessionModule above, yet is a separate
        // DoubleCheck, so it and tokenUseCaseProvider hold distinct objects.
        this.getPaymentOptionsLoaderProvider = DoubleCheck.provider(new AnalyticsModule(checkoutModule, contextFactory, testParametersFactory, sessionIdFactory, paymentMethodLoaderProvider));
    }
}
