/*
 * Requests the SDK config and saves a fetched config to shared preferences; on a null result it
 * uses the stored copy instead. It then sets the config, starts Dynatrace, and processes the
 * config. If both the request and the stored copy give null, config stays null and processing is
 * skipped.
 */
package app.payment

import android.app.Application
import spay.sdk.SPaySdkApp
import spay.sdk.SdkConfig

class SdkConfigInitializer(
    private val sdkApp: SPaySdkApp,
    private val application: Application,
) {
    suspend fun initialize() {
        val fetchedConfig = sdkApp.requestConfig(application)
        // Falls back to the stored config when the request returns nothing
        val activeConfig: SdkConfig? = if (fetchedConfig != null) {
            sdkApp.saveConfigToSharedPreferences(application, fetchedConfig)
            fetchedConfig
        } else {
            sdkApp.getConfigFromSharedPreferences(application)
        }
        sdkApp.config = activeConfig
        sdkApp.initDynatrace(application)
        // The config is read back from sdkApp here instead of reusing activeConfig.
        val currentConfig = sdkApp.config
        if (currentConfig != null) {
            sdkApp.processConfig(currentConfig, application)
        }
    }
}
