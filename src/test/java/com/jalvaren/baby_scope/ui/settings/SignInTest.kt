package com.jalvaren.baby_scope.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J31: Settings' Google and VK buttons sign in through the stand-ins: cancelled (no account set)
 * changes nothing; with the account set (google.email, vkid.email) authGoogle / vkAuth link it to the
 * user in the stub backend, so a later sign-in of that account from another install gets this user's
 * token.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignInTest {

    @After
    fun clearAccount() {
        System.clearProperty("vkid.email")
        System.clearProperty("google.email")
    }

    @Test
    fun googleAndVkSignInLinkTheAccount() {
        StubBackend.start()
        val token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!
        (tab.childFragmentManager.findFragmentByTag("GeneralFragment") as GeneralFragment).presenter.addScreen(Screens.settingsScreen())
        StubBackend.idleUntil { tab.childFragmentManager.findFragmentByTag("SettingsFragment")?.view != null }
        val settings = tab.childFragmentManager.findFragmentByTag("SettingsFragment")!!.requireView()
        val vk = settings.findViewById<View>(R.id.vkAuth)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", 0)

        vk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("VkAuth", false))

        System.setProperty("vkid.email", "mother@example.org")
        vk.performClick()
        StubBackend.idleUntil { prefs.getBoolean("VkAuth", false) }
        assertTrue(prefs.getBoolean("VkAuth", false))
        assertEquals(token, App.component.provideSharedPreferences().token)
        assertEquals(token, signIn("auth/vk", """{"vk_token":"t","email":"mother@example.org"}"""))

        // Google: the sign-in screen leaves the app; its answer comes back as an activity result.
        val google = settings.findViewById<TextView>(R.id.authGoogleTv)
        // SignInButton passes its inner button's clicks to the app's listener.
        val googleButton = settings.findViewById<ViewGroup>(R.id.authGoogleBtn).getChildAt(0)
        val before = google.text.toString()
        googleButton.performClick()
        val signInIntent = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, google.text.toString())

        System.setProperty("google.email", "father@example.org")
        googleButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals("Вы вошли в аккаунт", google.text.toString())
        var n = 0
        StubBackend.idleUntil { ++n > 30 } // authGoogle's answer leaves no mark of its own
        assertEquals(token, signIn("auth/google", """{"gmail":"father@example.org"}"""))
    }

    /** The token a sign-in of that account from another install gets. */
    private fun signIn(path: String, body: String): String =
        JSONObject(StubBackend.call("POST", path, body, StubBackend.register())).getJSONObject("data").getString("access_token")
}
