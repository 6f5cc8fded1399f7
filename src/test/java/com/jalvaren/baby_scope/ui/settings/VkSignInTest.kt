package com.jalvaren.baby_scope.ui.settings

import android.os.Looper
import android.view.View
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
 * J31: Settings' VK button signs in through the VK ID stand-in: cancelled (no account set) changes
 * nothing; with the account set (vkid.email) vkAuth links it to the user in the stub backend, so a
 * later VK sign-in of that account from another install gets this user's token.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VkSignInTest {

    @After
    fun clearAccount() {
        System.clearProperty("vkid.email")
    }

    @Test
    fun vkSignInLinksTheAccount() {
        StubBackend.start()
        val token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!
        (tab.childFragmentManager.findFragmentByTag("GeneralFragment") as GeneralFragment).presenter.addScreen(Screens.settingsScreen())
        StubBackend.idleUntil { tab.childFragmentManager.findFragmentByTag("SettingsFragment")?.view != null }
        val vk = tab.childFragmentManager.findFragmentByTag("SettingsFragment")!!.requireView().findViewById<View>(R.id.vkAuth)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", 0)

        vk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("VkAuth", false))

        System.setProperty("vkid.email", "mother@example.org")
        vk.performClick()
        StubBackend.idleUntil { prefs.getBoolean("VkAuth", false) }
        assertTrue(prefs.getBoolean("VkAuth", false))
        assertEquals(token, App.component.provideSharedPreferences().token)
        val other = StubBackend.register()
        val again = JSONObject(StubBackend.call("POST", "auth/vk", """{"vk_token":"t","email":"mother@example.org"}""", other))
        assertEquals(token, again.getJSONObject("data").getString("access_token"))
    }
}
