package com.jalvaren.baby_scope

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.jalvaren.baby_scope.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J35: a data push (screenName, title, body) reaches the service, which posts a notification on the
 * channel App creates; tapping it opens SplashActivity with the screen named by the push.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    init {
        // Nothing here talks to the backend; should anything try, it stays on this machine.
        System.setProperty("backend.url", "http://127.0.0.1:9/")
    }

    @Test
    fun dataMessagePostsNotificationThatOpensSplash() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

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
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        assertEquals("dailyAffirmation", intent.getStringExtra("screenFromPush"))
        assertEquals("I am calm", intent.getStringExtra("dailyAffirmationText"))
    }
}
