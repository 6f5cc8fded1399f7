/*
 * Builds a new Retrofit instance on every get(): it takes an OkHttpClient from the client factory,
 * chooses the base URL from the current server environment, and adds a Gson converter for JSON
 * bodies. A new builder and Gson are made on each call, so how many Retrofit instances exist
 * depends on how often callers invoke this.
 */
package app.payment;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule apiModule;
    public final OkHttpClientFactory clientProvider;

    @Override
    public final Retrofit get() {
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        this.apiModule.getClass();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The environment is stored as a 1-based ordinal; 0 means none was set
        int environment = ServerEnvironment.current;
        // With no environment set the build fails with NullPointerException instead of falling
        // back to a default base URL.
        if (environment == 0) {
            throw new NullPointerException();
        }
        String baseUrl;
        // Subtracting one maps the stored 1-based value onto the cases, so stored 1 selects case
        // 0; stored 4 and 5 share one URL, as do 6 and 7, and any value outside 1 to 7 throws
        // NoWhenBranchMatchedException.
        switch (environment - 1) {
            case 0:
                baseUrl = "https://gate1.merchant-gateway.example/sdk-gateway/v1/";
                break;
            case 1:
                baseUrl = "https://psi.gate1.merchant-gateway.example/sdk-gateway/v1/";
                break;
            case 2:
                baseUrl = "https://ift.gate1.merchant-gateway.example/sdk-gateway/v1/";
                break;
            case 3:
            case 4:
                baseUrl = "https://api.mocki.io/v2/YOUR_MOCK_ID/";
                break;
            case 5:
            case 6:
                baseUrl = "https://ift.gate2.merchant-gateway.example/sdk-gateway/v1/";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        builder.baseUrl(baseUrl);
        builder.client(client);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        // Without a converter Retrofit cannot turn JSON responses into the API's model types.
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }

    public RetrofitFactory(NetworkModule networkModule, OkHttpClientFactory provider) {
        this.apiModule = networkModule;
        this.clientProvider = provider;
    }
}
