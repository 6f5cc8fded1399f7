/*
 * Sets up process-wide services once when the application starts: a notification channel on
 * Android O and later, VK ID, a forced light theme, the Dagger component, Google Analytics and
 * AppMetrica. It then asks for the install referrer without blocking. The companion object keeps
 * static state: component is assigned in onCreate, while currentActivity is not assigned in this
 * class, so reading either before it is set throws UninitializedPropertyAccessException.
 */
package com.jalvaren.baby_scope

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.GoogleAnalytics
import com.jalvaren.baby_scope.di.component.AppComponent
import com.jalvaren.baby_scope.di.component.DaggerAppComponent
import com.jalvaren.baby_scope.di.module.ApplicationModule
import com.jalvaren.baby_scope.di.module.NavigationModule
import com.jalvaren.baby_scope.di.module.WebModule
import com.vk.id.VKID
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.util.Locale

class App: Application() {

    /**
     * Built in onCreate and read again inside the listener callbacks, so it must be a property
     * rather than a local.
     */
    lateinit var referrerClient: InstallReferrerClient
    companion object {
        @JvmStatic
        lateinit var component: AppComponent

        @JvmStatic
        lateinit var currentActivity: AppCompatActivity

        // Null until MainActivity shows its first tab; MainActivity compares it with null.
        var currentParentFragmentTag: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, and NotificationChannel cannot be used
        // below that level.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notifications must be posted with this same channel id. The visible name comes from
            // the EvtaTia auth library's string resources.
            val channel = NotificationChannel("my_channel_01", getString(ru.evtatia.sdk.auth.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "All notification"
            nm.createNotificationChannel(channel)
        }
        VKID.init(this)

        // Forces light mode for every activity, whatever the system dark-theme setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // ApplicationModule gets applicationContext through a property before build(), so the
        // module can hand it to the graph.
        component = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule().apply { context = applicationContext })
            .navigationModule(NavigationModule())
            .webModule(WebModule())
            .build()

        GoogleAnalytics.getInstance(this)
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()

        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
        YandexMetrica.reportEvent("language system: ${Locale.getDefault().displayLanguage}")

        referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
        // startConnection returns at once, and the result arrives later in
        // onInstallReferrerSetupFinished.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        try {
                            val response: ReferrerDetails = referrerClient.installReferrer
                            response.installReferrer
                        } catch (e: Exception) {

                        }
                    }
                }
                // Runs for every response code, so the connection is released after a single read
                // attempt, and a later query needs a new startConnection.
                referrerClient.endConnection()
            }

            // A dropped connection is ignored, with no reconnect attempt.
            override fun onInstallReferrerServiceDisconnected() {

            }
        })

    }
}
