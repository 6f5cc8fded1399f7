/*
 * Supplies notification content for PlayerNotificationManager. The title, text and large-icon
 * methods each log a tag, read the player's current item index and then throw
 * NullPointerException. The content-intent method builds a PendingIntent instead.
 */
package com.jalvaren.baby_scope.ui.exoplayer

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.jalvaren.baby_scope.ui.main.MainActivity

class DescriptionAdapter() : PlayerNotificationManager.MediaDescriptionAdapter {
    override fun getCurrentContentTitle(player: Player): CharSequence {
        Log.d("Testiks: ", "getCurrentContentTitle")
        player.currentMediaItemIndex
        throw NullPointerException()
    }

    /**
     * Builds a launcher-style intent for MainActivity with a new-task flag, since it is fired from
     * the notification rather than from an activity. Request code 0 with FLAG_UPDATE_CURRENT
     * reuses one PendingIntent slot.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val context = null
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        Log.d("Testiks: ", "getCurrentContentText")
        player.currentMediaItemIndex
        throw NullPointerException()
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        Log.d("Testiks: ", "getCurrentLargeIcon")
        player.currentMediaItemIndex
        throw NullPointerException()
    }
}
