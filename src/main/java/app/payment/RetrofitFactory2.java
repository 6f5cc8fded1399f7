/*
 * Builds a new Retrofit on each get(). It fetches an OkHttpClient from OkHttpClientFactory, picks
 * the base URL from the global SdkEnvironment.current value, and installs HtmlBodyConverter's
 * converter factory. NetworkModule is only null-checked, after the client is fetched.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitFactory2 implements Factory<Retrofit> {
    public final NetworkModule networkModule;
    public final OkHttpClientFactory clientProvider;

    public RetrofitFactory2(NetworkModule networkModule, OkHttpClientFactory okHttpClientFactory) {
        this.networkModule = networkModule;
        this.clientProvider = okHttpClientFactory;
    }

    @Override // javax.inject.Provider
    public final Retrofit get() {
        OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
        this.networkModule.getClass();
        Retrofit.Builder builder = new Retrofit.Builder();
        // One-based environment ordinal; zero means it was never set.
        int environment = SdkEnvironment.current;
        if (environment == 0) {
            // throw null raises NullPointerException, so an unset environment fails before any URL
            // is chosen.
            throw null;
        }
        String baseUrl;
        // The predecrement maps a stored 1..7 to cases 0..6. A stored 3 becomes case 2 and picks
        // the third gateway; stored 4 and 5 share the mock base; 6 and 7 share the last gateway;
        // any other value throws NoWhenBranchMatchedException.
        switch (--environment) {
            case 0:
                baseUrl = "https://gate1.checkout.example/sdk-gateway/v1/";
                break;
            case 1:
                baseUrl = "https://psi.gate1.checkout.example/sdk-gateway/v1/";
                break;
            case 2:
                baseUrl = "https://ift.gate1.checkout.example/sdk-gateway/v1/";
                break;
            case 3:
            case 4:
                baseUrl = "https://api.mocki.io/v2/MOCK_API_ID/";
                break;
            case 5:
            case 6:
                baseUrl = "https://ift.gate2.checkout.example/sdk-gateway/v1/";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        builder.baseUrl(baseUrl);
        builder.callFactory(okHttpClient);
        Converter.Factory converterFactory = HtmlBodyConverter.converterFactory;
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }
}
