/*
 * Provides an OkHttpClient by taking a builder from OkHttpClientBuilderFactory and passing it to
 * NetworkModule.applyCertificatePins, which returns the finished client. Each get() repeats both
 * steps, and RetrofitFactory2 uses this factory as its client source.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule networkModule;
    public final OkHttpClientBuilderFactory builderProvider;

    public OkHttpClientFactory(NetworkModule networkModule, OkHttpClientBuilderFactory okHttpClientBuilderFactory) {
        this.networkModule = networkModule;
        this.builderProvider = okHttpClientBuilderFactory;
    }

    @Override // javax.inject.Provider
    public final OkHttpClient get() {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.builderProvider.get();
        // The null check happens after the builder is fetched; the pinning call itself is static.
        this.networkModule.getClass();
        OkHttpClient okHttpClientApplyCertificatePins = NetworkModule.applyCertificatePins(builder);
        // Dagger's guard throws if the pinned client comes back null.
        Preconditions.checkNotNullFromProvides(okHttpClientApplyCertificatePins);
        return okHttpClientApplyCertificatePins;
    }
}
