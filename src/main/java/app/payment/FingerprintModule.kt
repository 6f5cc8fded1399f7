/*
 * Dagger module that builds a fingerprint SDK factory. It creates a BmsSdk holder with its
 * settings and an empty dependencies object, then reads the fingerprint API from that holder's
 * provider.
 */
package app.payment

import android.content.Context
import dagger.Module
import okhttp3.OkHttpClient
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory
import zone.bi.mobile.sdk.BmsSdkDependencies

@Module
class FingerprintModule {

    fun provideFingerprintSdkFactory(
        context: Context,
        okHttpClient: OkHttpClient
    ): FingerprintSdkFactory {
        val fingerprintApi =
            BmsSdkHolder(context, BmsSdkSettingsImpl(context), object : BmsSdkDependencies {})
                .sdk.apiProvider.fingerprintApi

        return fingerprintApi.getFingerprintSdkFactory()
    }
}
