package com.jalvaren.baby_scope

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.jalvaren.baby_scope.splash.SplashActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.usecase.AuthUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * J35: a data push (screenName, title, body) reaches the service, which posts a notification on the
 * channel App creates; tapping it opens SplashActivity, which opens MainActivity on the screen named by
 * the push. A new push token goes to the backend (the stand-in in stubs/backend, started here on
 * 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    init {
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
    }

    @Test
    fun dataMessagePostsNotificationThatOpensSplash() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Firebase queues the MESSAGING_EVENT intent inside its own library and then calls
        // onMessageReceived with it; the test hands the message over the same way.
        val data = Bundle().apply {
            putString("screenName", "dailyAffirmation")
            putString("title", "Hello")
            putString("body", "Your affirmation of the day")
            putString("dailyAffirmationText", "I am calm")
        }
        service.onMessageReceived(RemoteMessage(data))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification("NOTIFICATION", 1)
        assertNotNull("no notification posted", notification)
        assertNotNull("App created no channel my_channel_01", manager.getNotificationChannel("my_channel_01"))
        assertEquals("my_channel_01", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("dailyAffirmation", opened.getStringExtra("screenFromPush"))
        assertEquals("I am calm", opened.getStringExtra("dailyAffirmationText"))

        // The tap: SplashActivity (a registered user past the intro) hands the screen on to
        // MainActivity, which opens the tab of that screen.
        startServer()
        App.component.provideSharedPreferences().setToken(AuthUseCase().register("ru").blockingGet().data!!.accessToken)
        SecurePreferences.setValue(app, "isItFirstTime", false)
        Robolectric.buildActivity(SplashActivity::class.java, opened).setup()
        var main: Intent? = null
        val end = System.currentTimeMillis() + 10000
        while (main == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            main = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        assertEquals("dailyAffirmation", main.getStringExtra("screenFromPush"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!.isVisible)
        // The app closes, so the tab's requests still in flight reach no list after this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newTokenIsSentToTheServer() {
        startServer()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.sharedPreferences.setToken(AuthUseCase().register("ru").blockingGet().data!!.accessToken)

        service.onNewToken("push-token-1")

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 10000
        while (!prefs.getBoolean("fireBaseTokenIsRegistred", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("push-token-1", prefs.getString("firebaseToken", null))
        assertTrue("server did not accept the token", prefs.getBoolean("fireBaseTokenIsRegistred", false))
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }
        private var server: Process? = null

        private fun startServer() {
            if (server != null) return
            server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", port.toString())
                .redirectErrorStream(true).redirectOutput(File("target/stub-backend-firebase.log")).start()
            val end = System.currentTimeMillis() + 15000
            while (System.currentTimeMillis() < end) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
                Thread.sleep(100)
            }
            error("stub backend did not start")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.destroy()
        }
    }
}
