/*
 * Wires the payment object graph by hand: the constructor stores the modules and context, wraps
 * the context and interceptor list as constant providers, and chains factory objects so that each
 * one is built from the ones before it. Providers wrapped in DoubleCheck create their object once
 * and hand out that same instance afterwards, while the plain factories build a new object on
 * every get(). The networking chain runs from the certificate-checking provider through the
 * interceptor and logging factories into the client builder and client factory. Both Retrofit
 * factories and the image loader then draw their client from that chain.
 */
package app.payment;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class AppComponent2 implements AppComponent3 {
    public final Provider repositoryProvider;
    public final Provider instanceFactory;
    public final OrderFactory settingsFactory;
    public final Provider imageLoaderProvider;
    public final NetworkModule provider;
    public final ApiClientModule moduleProvider;
    public final SessionFactory retrofitProvider;
    public final OkHttpClientFactory serviceFactory;
    public final Provider coilImageLoaderProvider;
    public final ApiServiceFactory viewModelFactory;
    public final AppComponent2 gatewayProvider;
    public final SettingsModule settingsModule;
    public final InstanceFactory context;
    public final Context applicationContext;
    public final PageTitleApiFactory pageTitleApiFactory;

    /**
     * Builds a new helper on each call, but the ImageLoader inside comes from a DoubleCheck
     * provider, so every helper shares one loader.
     */
    public final ImageLoaderHelper provideImageLoader() {
        ImageLoader loader = (ImageLoader) this.coilImageLoaderProvider.get();
        return new ImageLoaderHelper(this.applicationContext, loader);
    }

    public AppComponent2(ConfigModule configModule, CertificatesModule certificatesModule, CoreModule coreModule, NetworkModule networkModule, ApiClientModule apiClientModule, SettingsModule settingsModule, ImageLoaderModule imageLoaderModule, Context context, List list) {
        this.gatewayProvider = this;
        this.provider = networkModule;
        this.settingsModule = settingsModule;
        this.moduleProvider = apiClientModule;
        this.applicationContext = context;
        // Wrapping the context in an InstanceFactory turns it into a provider that always returns
        // this same object, which is the form the module factories accept.
        this.context = (InstanceFactory) InstanceFactory.create(context);
        InstanceFactory interceptorsFactory = (InstanceFactory) InstanceFactory.create(list);
        this.instanceFactory = DoubleCheck.provider(new CertificatesModule_ProvideOkHttpClientFactory(certificatesModule, this.context, interceptorsFactory));
        this.imageLoaderProvider = DoubleCheck.provider(new ConfigModule_ProvideOkHttpClientFactory(configModule));
        this.retrofitProvider = new SessionFactory(apiClientModule);
        PaymentFlowFactory paymentFlowFactory = new PaymentFlowFactory(settingsModule, this.retrofitProvider);
        InterceptorFactory interceptorFactory = new InterceptorFactory(networkModule, paymentFlowFactory);
        LoggingInterceptorFactory loggingInterceptorFactory = new LoggingInterceptorFactory(networkModule);
        // Order matters here: serviceFactory, built next from this builder factory, must be
        // assigned before the image loader and Retrofit factories read it.
        OkHttpClientBuilderFactory okHttpClientBuilderFactory = new OkHttpClientBuilderFactory(networkModule, this.instanceFactory, interceptorFactory, loggingInterceptorFactory);
        this.serviceFactory = new OkHttpClientFactory(networkModule, okHttpClientBuilderFactory);
        this.coilImageLoaderProvider = DoubleCheck.provider(new ImageLoaderModule_ProvideImageLoaderFactory(imageLoaderModule, this.context, this.serviceFactory));
        this.repositoryProvider = DoubleCheck.provider(new CoreModule_ProvideRetrofitFactory(coreModule));
        OkHttpClientFactory okHttpClientFactory = this.serviceFactory;
        RetrofitFactory retrofitFactory = new RetrofitFactory(networkModule, okHttpClientFactory);
        this.viewModelFactory = new ApiServiceFactory(networkModule, retrofitFactory);
        this.settingsFactory = new OrderFactory(settingsModule);
        PageTitleRetrofitFactory pageTitleRetrofitFactory = new PageTitleRetrofitFactory(networkModule, okHttpClientFactory);
        this.pageTitleApiFactory = new PageTitleApiFactory(networkModule, pageTitleRetrofitFactory);
    }
}
