package com.jalvaren.baby_scope

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

object Notifier {
    data class Builder(
        val context: Context
    ) {

        /**
         * Each Builder makes a fresh builder on my_channel_01. On Android 8+ that channel must
         * exist, or the notification is not shown.
         */
        val notification: NotificationCompat.Builder = NotificationCompat
            .Builder(context, "my_channel_01")
            .setColorized(true)
            .setSmallIcon(R.drawable.ic_app_logo_32)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }
}
