/*
 * Hosts an ExoPlayer in a bound service and shows its media notification through
 * PlayerNotificationManager, moving the service to the foreground whenever that notification is
 * posted. onCreate builds the player, the notification channel and the manager. onBind then fills
 * musics from a JSON extra and returns a binder exposing the service, so a bound caller reaches
 * player directly. The description adapter looks up title, text and image in musics by the current
 * item index, so musics must be set, in playlist order, before the notification asks for them.
 */
package com.jalvaren.baby_scope.ui.exoplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica

class PlayerService : Service() {
    /**
     * Starts empty and is replaced on bind. It is nullable because Gson returns null when the JSON
     * extra is absent, and in that case the adapter's !! lookups throw.
     */
    var musics: List<Music>? = mutableListOf()
    private val serviceBinder = ServiceBinder()
    inner class ServiceBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }
    /**
     * Set in onCreate and cleared in onDestroy; every !! use here relies on being called between
     * the two.
     */
    var player: ExoPlayer? = null
    var notificationManager: PlayerNotificationManager? = null
    private val listenerMusic = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            YandexMetrica.reportEvent("MusicDialogFragment: переход на следующий трек ${player?.currentMediaItemIndex.toString()}")
            player!!.currentMediaItemIndex
        }
    }
    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            Log.d("Testiks3: ", "onNotificationPosted")
            // Posting runs for every notification update, so startForeground is repeated with the
            // same id. The overload that takes a service type exists only from Q on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(notificationId, notification)
            }
        }

        override fun onNotificationCancelled(
            notificationId: Int,
            dismissedByUser: Boolean
        ) {
            Log.d("Testiks3: ", "onNotificationCancelled")
            // stopForeground(Boolean) is deprecated from TIRAMISU. DETACH keeps the notification
            // visible but no longer tied to the service, whereas true removes it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stopForeground(STOP_FOREGROUND_DETACH)

            } else {
                stopForeground(true)
            }

            // playWhenReady false pauses and keeps the playback position, unlike stop.
            if (player!!.isPlaying) player!!.playWhenReady = false
        }
    }
    /**
     * Each lookup indexes musics by currentMediaItemIndex, so playlist item 2 shows musics[2]'s
     * name, description and image. An index past the end of the list throws.
     */
    private val descriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun getCurrentContentTitle(player: Player): CharSequence {
            Log.d("Testiks: ", "getCurrentContentTitle")
            return musics!![player.currentMediaItemIndex].name
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {

            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. With request code
            // 0 and FLAG_UPDATE_CURRENT, every call reuses the same PendingIntent.
            return PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            Log.d("Testiks: ", "getCurrentContentText")
            return musics!![player.currentMediaItemIndex].description
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            Log.d("Testiks: ", "getCurrentLargeIcon")
            val imageUrl = musics!![player.currentMediaItemIndex].imageUrl
            Log.d("Testiks: ", imageUrl)

            // Returning null lets the notification show at once without an icon. Glide then loads
            // asynchronously with a new target per call, and onResourceReady hands the bitmap to
            // callback, which updates the notification. A failed load leaves no icon.
            val bitmapTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Log.d("Testiks: ", "onResourceReady")
                    callback.onBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.d("Testiks: ", "onLoadCleared")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Log.d("Testiks: ", "onLoadFailed")
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    Log.d("Testiks: ", "onLoadStarted")
                }
            }
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl).into(bitmapTarget)

            return null
        }
    }

    override fun onBind(intent: Intent): IBinder {

        Log.d("Testiks3: ", "onBind")
        // Android calls onBind once per distinct intent and reuses the binder for equal ones.
        // Intent equality ignores extras, so a later bind carrying a different list does not reach
        // here.
        val json = intent.getStringExtra("MUSICSJSON")
        val gson = Gson()
        // The TypeToken subclass keeps the List<Music> element type that erasure would drop, so
        // Gson builds Music objects.
        val listMusicType = object : TypeToken<List<Music>>() {}.type
        musics = gson.fromJson(json, listMusicType)
        return serviceBinder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("Testiks3: ", "onCreate")

        player = ExoPlayer.Builder(applicationContext).build()
        player!!.let {
            it.addListener(listenerMusic)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build()
            // false means the player does not handle audio focus itself.
            it.setAudioAttributes(audioAttributes, false)
        }
        // Uses notification id 1 and channel id "music". On O and later the channel is created
        // here with that same id, at low importance so updates make no sound.
        val playerNotificationManager = PlayerNotificationManager.Builder(
            this@PlayerService,
            1,
            "music"
        ).apply {
            setNotificationListener(notificationListener)
            setMediaDescriptionAdapter(descriptionAdapter)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "music",
                    getString(R.string.music_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = getString(R.string.music_notification_description)
                }
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            }

        }
        notificationManager = playerNotificationManager.build().apply {
            setSmallIcon(R.drawable.music_note)
            // Attaching the player starts notification posting, which in turn reaches
            // startForeground through notificationListener.
            setPlayer(player)
        }

        notificationManager!!.apply {
            // Priority matters only before O, where channels do not exist. The rewind and
            // fast-forward buttons are hidden.
            setPriority(NotificationCompat.PRIORITY_MAX)
            setUseRewindAction(false)
            setUseFastForwardAction(false)
        }


    }

    override fun onDestroy() {
        Log.d("Testiks3: ", "onDestroy")
        if (player!!.isPlaying) player!!.stop()
        // Detaching first lets the manager cancel its notification while the player is still
        // valid. After that, the player is released and set to null.
        notificationManager!!.setPlayer(null)
        player!!.release()
        player = null
        stopForeground(true)
        this.stopSelf()
        super.onDestroy()
    }
}
