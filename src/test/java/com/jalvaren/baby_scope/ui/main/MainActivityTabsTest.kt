package com.jalvaren.baby_scope.ui.main

import com.jalvaren.baby_scope.StubBackend
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * MainActivity under the real App and the stub backend: each bottom tab shows its
 * TabNavigationFragment (tagged with its navigationKey) and, inside it, the tab's first screen
 * (tagged with its Cicerone screen key); Home shows the attempts the backend counts; back on a
 * tab's first screen leaves.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityTabsTest {

    @Test
    fun eachBottomTabShowsItsFirstScreen() {
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(
            Triple(R.id.navigation_home, "HomeParentTabFragment", "HomeFragment"),
            Triple(R.id.navigation_names, "SwipeNamesParentTabFragment", "NamesGeneralFragment"),
            Triple(R.id.titleAffirmation, "GeneralParentTabFragment", "GeneralFragment"),
            Triple(R.id.navigation_pregnancy, "PregnancyNotesParentTabFragment", "notesFragment"),
            Triple(R.id.navigation_names_library, "LibraryNamesParentTabFragment", "LibraryNamesFragment")
        )
        for ((itemId, tabKey, screenKey) in tabs) {
            activity.binding.navView.selectedItemId = itemId
            shadowOf(Looper.getMainLooper()).idle()
            val tab = activity.supportFragmentManager.findFragmentByTag(tabKey)
            assertTrue(tabKey, tab != null && tab.isVisible)
            assertNotNull(screenKey, tab!!.childFragmentManager.findFragmentByTag(screenKey))
        }

        // Home asks the backend for the attempts left (3 a day for a new user).
        activity.binding.navView.selectedItemId = R.id.navigation_home
        val attempts = activity.findViewById<TextView>(R.id.attemptsTv)
        StubBackend.idleUntil { attempts.text.toString() == "3 attempts" }
        assertEquals("3 attempts", attempts.text.toString())

        // Back on a tab's first screen leaves the app: the tab's router has nothing to go back to.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("back on Home's first screen", activity.isFinishing)
    }

    /** Each tab navigates on its own router: after the Names tab was shown, Home's settings button opens in Home. */
    @Test
    fun homeButtonOpensItsScreenAfterAnotherTab() {
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (itemId in listOf(R.id.navigation_names, R.id.navigation_home)) {
            activity.binding.navView.selectedItemId = itemId
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        activity.findViewById<View>(R.id.settingsBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeParentTabFragment")!!
        assertEquals("SettingsFragment", home.childFragmentManager.findFragmentById(R.id.content_layout)?.tag)
    }

    /** The start tab from the intent extras, the app-level dialog each start shows, the FCM token upload. */
    @Test
    fun startTabAndDialogsFollowExtrasAndPrefs() {
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val app = RuntimeEnvironment.getApplication()
        // As SplashActivity starts it (extras present, no chooseScreen): Home, and the daily-name
        // dialog when its flag is set and the last day is before today.
        App.currentParentFragmentTag = null
        val prefs = app.getSharedPreferences("APP_PREFERENCES", 0)
        prefs.edit().putBoolean("isShowDialogNameDay", true).putLong("lastDayTimeInMillis", 0L)
            .putString("firebaseToken", "fcm-token").apply()
        val home = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("screenFromPush", null as String?)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("HomeParentTabFragment")!!.isVisible)
        assertNotNull(home.supportFragmentManager.findFragmentByTag("DailyNameAchiveDialog.TAG"))
        // updateFirebaseToken: a stored FCM token goes to the backend once.
        StubBackend.idleUntil { prefs.getBoolean("fireBaseTokenIsRegistred", false) }
        assertTrue(prefs.getBoolean("fireBaseTokenIsRegistred", false))

        // isShowSwipes: the Names tab and the AI chat question.
        App.currentParentFragmentTag = null
        val names = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("isShowSwipes", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(names.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!.isVisible)
        assertNotNull(names.supportFragmentManager.findFragmentByTag("QuestionAiChatDialog.TAG"))
    }
}
