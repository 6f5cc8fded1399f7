/*
 * Supplies a new OkHttpClient.Builder on every get() by gathering three parts, the certificate
 * checker, the network interceptor and the logging interceptor, and passing them to
 * NetworkModule.createClientBuilder.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final Provider<CertificateChecker> certificateCheckerProvider;
    public final NetworkModule networkModule;
    public final LoggingInterceptorFactory loggingInterceptorFactory;
    public final InterceptorFactory interceptorFactory;

    @Override
    public final OkHttpClient.Builder get() {
        // When wired by AppComponent2 this provider is the DoubleCheck-wrapped one, so every
        // builder gets the same checker, whereas the interceptor factory makes a new interceptor
        // on each call.
        CertificateChecker checker = this.certificateCheckerProvider.get();
        Interceptor interceptor = this.interceptorFactory.get();
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.loggingInterceptorFactory.get();
        this.networkModule.getClass();
        OkHttpClient.Builder builder = NetworkModule.createClientBuilder(checker, interceptor, loggingInterceptor);
        // checkNotNullFromProvides throws a NullPointerException if the module returned null, so
        // callers never receive a null builder.
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }

    public OkHttpClientBuilderFactory(NetworkModule networkModule, Provider<CertificateChecker> provider, InterceptorFactory interceptorFactory, LoggingInterceptorFactory loggingInterceptorFactory) {
        this.networkModule = networkModule;
        this.certificateCheckerProvider = provider;
        this.interceptorFactory = interceptorFactory;
        this.loggingInterceptorFactory = loggingInterceptorFactory;
    }
}
