/*
 * Handles Firebase Cloud Messaging callbacks: it saves each new token and sends it to the backend,
 * and turns data messages into notifications. onCreate must inject dependencies and build the
 * AuthUseCase before onNewToken runs, because that path uses both. A push's title, body and
 * screenName drive the notification, whose intent opens SplashActivity with the screen extras.
 * matchesScreen pushes are also broadcast locally. A flag in SharedPreferencesRepository records
 * whether the backend has the current token.
 */
package com.jalvaren.baby_scope

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvaren.baby_scope.data.FirebaseTokenRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.splash.SplashActivity
import com.jalvaren.baby_scope.usecase.AuthUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    var useCaseAuth: AuthUseCase? = null

    override fun onCreate() {
        super.onCreate()
        App.component.inject(this)
        useCaseAuth = AuthUseCase()
    }

    override fun onNewToken(firebaseToken: String) {
        // Stored in APP_PREFERENCES before any network call, so the token is kept even when
        // sending it fails.
        sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("firebaseToken", firebaseToken)
            .apply()

        // Without a stored auth token no update call is made; the false flag marks the token as
        // not yet sent.
        if (sharedPreferences.getToken().isNullOrEmpty()) {
            sharedPreferences.setRegisterFirebaseToken(false)
        } else {
            useCaseAuth!!.authRepository.api.updateFirebaseToken(FirebaseTokenRequest(firebaseToken))
                .checkForError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response with no data or with success false leaves the flag unchanged.
                    if (it.data?.success == true)
                        sharedPreferences.setRegisterFirebaseToken(true)
                }, { e ->
                    sharedPreferences.setRegisterFirebaseToken(false)
                })
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived ${remoteMessage.notification?.toString()}")

        val data = remoteMessage.data
        val screenFromPush = data["screenName"]
        var dailyAffirmationText: String? = null
        if (screenFromPush == "dailyAffirmation") {
            dailyAffirmationText = data["dailyAffirmationText"]
        }
        var nameFromPush: String? = null
        if (screenFromPush == "matchesScreen") {
            nameFromPush = data["name"]
        }
        // Both default to empty; a notification is posted only if one is non-empty, so a message
        // carrying only screenName posts nothing but can still broadcast.
        val title = data["title"] ?: ""
        val body = data["body"] ?: ""
        if (body.isNotEmpty() || title.isNotEmpty()) {
            val intent = Intent(
                this@MyFirebaseMessagingService,
                SplashActivity::class.java
            )
            intent.putExtra("screenFromPush", screenFromPush)
            intent.putExtra("dailyAffirmationText", dailyAffirmationText)
            intent.putExtra("name", nameFromPush)

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so a tap delivers the latest push's screen data.
            val pendingIntent = PendingIntent.getActivity(
                this@MyFirebaseMessagingService,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            Notifier.Builder(this@MyFirebaseMessagingService).notification.apply {
                setContentTitle(title)
                setContentText(body)
                setContentIntent(pendingIntent)
            }.build().run {
                // Below Android 13 no runtime permission is checked; from 13 on, posting happens
                // only if POST_NOTIFICATIONS is granted, otherwise nothing is shown.
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> with(
                        NotificationManagerCompat.from(
                            this@MyFirebaseMessagingService
                        )
                    ) {
                        // The fixed tag and id 1 make each new push replace the previous
                        // notification rather than add another.
                        notify(
                            "NOTIFICATION",
                            1,
                            this@run
                        )
                    }

                    ContextCompat.checkSelfPermission(
                        this@MyFirebaseMessagingService,
                        POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        with(NotificationManagerCompat.from(this@MyFirebaseMessagingService)) {
                            notify("NOTIFICATION", 1, this@run)
                        }
                    }
                }
            }
        }
        // Broadcast whether or not a notification was posted, for in-app receivers registered for
        // action_from_firebase.
        if (screenFromPush == "matchesScreen") {
            val intent = Intent("action_from_firebase")
            intent.putExtra("nameFromPush", nameFromPush)
            LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService).sendBroadcast(intent)
        }
    }

}
