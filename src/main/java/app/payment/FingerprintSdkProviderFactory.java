/*
 * Provides the fingerprint SDK factory by fetching an Android Context and an OkHttpClient from its
 * two sources and passing both to FingerprintModule.provideFingerprintSdkFactory. AppComponentImpl
 * supplies the parent's context factory and serviceFactory, and the cached result feeds the
 * fingerprint authenticator.
 */
package app.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FingerprintSdkProviderFactory implements Factory<FingerprintSdkFactory> {
    public final FingerprintModule sdkModule;
    /**
     * Raw Factory whose value is cast to Context in get().
     */
    public final Factory contextProvider;
    public final OkHttpClientFactory okHttpProvider;

    public FingerprintSdkProviderFactory(FingerprintModule fingerprintModule, Factory factory, OkHttpClientFactory okHttpClientFactory) {
        this.sdkModule = fingerprintModule;
        this.contextProvider = factory;
        this.okHttpProvider = okHttpClientFactory;
    }

    @Override // javax.inject.Provider
    public final FingerprintSdkFactory get() {
        // Each call builds a new SDK; AppComponentImpl wraps this factory in DoubleCheck to keep a
        // single instance.
        return this.sdkModule.provideFingerprintSdkFactory((Context) this.contextProvider.get(), (OkHttpClient) this.okHttpProvider.get());
    }
}
