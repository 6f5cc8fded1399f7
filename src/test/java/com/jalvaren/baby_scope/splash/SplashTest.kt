package com.jalvaren.baby_scope.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.ServerSocket

/**
 * J1: the launcher registers a new user on the stub backend and opens the intro; the next start
 * keeps the token and opens MainActivity; an invite link in the start intent links the partners;
 * with the backend down the retry dialog shows, and its retry goes on once the backend is up.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        StubBackend.idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next ?: error("SplashActivity opened nothing")
    }

    @Test
    fun registersThenIntroThenMainWithTheSameToken() {
        val partner = StubBackend.register() // also waits for the stub backend to be up
        val prefs = App.component.provideSharedPreferences()
        assertEquals(IntroActivity::class.java.name, launch().component?.className)
        val token = prefs.getToken()
        assertNotNull("no token stored", token)

        // The intro marks the first run done; the next start keeps the token and opens MainActivity.
        Robolectric.buildActivity(IntroActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, launch().component?.className)
        assertEquals(token, prefs.getToken())

        // A partner's invite link in the start intent links the accounts: the intro with the connected slide.
        val link = JSONObject(StubBackend.call("GET", "family/link", token = partner)).getJSONObject("data").getString("url_link")
        val linked = launch(Intent(app, SplashActivity::class.java).setData(Uri.parse(link)))
        assertEquals("onlyConnectedScreen", linked.getStringExtra("chooseScreen"))
    }

    /** Starts the splash with nothing listening on the backend port; returns it and its retry dialog. */
    private fun splashWithBackendDown(port: Int): Pair<SplashActivity, RetryableErrorDialogFragment> {
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var dialog: RetryableErrorDialogFragment? = null
        StubBackend.idleUntil {
            dialog = splash.supportFragmentManager.findFragmentByTag("RetryableErrorDialogFragment.TAG") as? RetryableErrorDialogFragment
            dialog != null
        }
        assertNotNull("no retry dialog", dialog)
        return splash to dialog!!
    }

    @Test
    fun backendDownShowsRetryDialogAndRetryGoesOn() {
        val port = ServerSocket(0).use { it.localPort }
        val (_, dialog) = splashWithBackendDown(port)

        val backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start()
        try {
            Thread.sleep(1500)
            dialog.dialog!!.findViewById<View>(R.id.retryBtn).performClick()
            var next: Intent? = null
            StubBackend.idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            assertEquals(IntroActivity::class.java.name, next?.component?.className)
        } finally {
            backend.destroy()
        }
    }

    /** The retry dialog ignores Back (it stays over the splash); its close button still finishes the splash. */
    @Test
    fun backendDownRetryDialogIgnoresBackAndCloseFinishes() {
        val (splash, dialog) = splashWithBackendDown(ServerSocket(0).use { it.localPort })
        dialog.dialog!!.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Back closed the retry dialog", dialog.dialog?.isShowing == true)
        assertFalse(splash.isFinishing)

        dialog.dialog!!.findViewById<View>(R.id.closeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
    }
}
