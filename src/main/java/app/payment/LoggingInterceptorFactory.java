/*
 * Provides a new HttpLoggingInterceptor on each get(). It sends output to an HttpLogger at BODY
 * level, which logs request and response lines, headers and bodies.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    public final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override // javax.inject.Provider
    public final HttpLoggingInterceptor get() {
        // getClass() throws NullPointerException if the module is null; nothing else on the module
        // is used.
        this.module.getClass();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Preconditions.checkNotNullFromProvides(httpLoggingInterceptor);
        return httpLoggingInterceptor;
    }
}
