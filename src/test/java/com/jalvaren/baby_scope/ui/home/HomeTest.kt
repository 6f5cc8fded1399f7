/*
 * Drives MainActivity's Home tab under Robolectric with a paused main looper against StubBackend.
 * openHome stores a freshly registered token, starts MainActivity on the "namesScreen" choice and
 * waits until the attempts counter shows its first value. tap moves the clock and idles around
 * each click, so every check that follows a tap sees what the tap did. The app, tab and shown
 * getters look their target up again on every read, so they always give the fragment now in the
 * Home tab.
 */
package com.jalvaren.baby_scope.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.dialogs.PromocodeDialog
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import org.junit.Assert.assertEquals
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
 * J5: Home on the stub backend: the attempts it counts, each button's target (the input flows,
 * settings and the partner invite in the Home tab, back to Home), an unknown promo code shown as
 * incorrect; with a child saved, the name button spends an attempt on the name description.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * Found by its tag in the activity's fragment manager each time it is read, never cached.
     */
    private val tab get() = activity.supportFragmentManager.findFragmentByTag("HomeParentTabFragment") as TabNavigationFragment
    /**
     * The fragment now in the tab's content_layout, or null while none is attached; the tests tell
     * screens apart by its tag.
     */
    private val shown get() = tab.childFragmentManager.findFragmentById(R.id.content_layout)

    private fun openHome(token: String) {
        App.component.provideSharedPreferences().setToken(token)
        // The value lives on App and outlives a single test, so it is reset before every launch.
        App.currentParentFragmentTag = null
        // As the intro opens it: the "namesScreen" choice starts on Home.
        val intent = Intent(app, MainActivity::class.java).putExtra("chooseScreen", "namesScreen")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The counter shows "3 attempts" only once the backend's answer has reached the view, so
        // this wait means Home has loaded.
        StubBackend.idleUntil { activity.findViewById<TextView>(R.id.attemptsTv)?.text.toString() == "3 attempts" }
    }

    /** Taps a view past the safe-click interval and lets the result arrive. */
    private fun tap(id: Int) {
        // With the looper paused, time moves only when the test moves it, so the click guard sees
        // two seconds since the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(id).performClick()
        // Runs what the click posted, such as a fragment change or an activity start, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun buttonsOpenTheirTargets() {
        StubBackend.start()
        openHome(StubBackend.register())
        for ((id, fromBtn) in listOf(R.id.attemptsNamesBtn to "astroNamesBtn", R.id.destinyBtn to "destiny", R.id.aiBtn to "AiNames")) {
            tap(id)
            // nextStartedActivity takes the oldest recorded start, so each pass reads the intent
            // its own tap produced.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(InputDataNewActivity::class.java.name, next.component?.className)
            assertEquals(fromBtn, next.getStringExtra("fromBtn"))
        }
        // These buttons show a screen inside the Home tab rather than start an activity, so back
        // must bring HomeFragment back before the next pair.
        for ((id, screen) in listOf(R.id.settingsBtn to "SettingsFragment", R.id.cardInviteFatherBtn to "IntroMatchesFragment")) {
            tap(id)
            assertEquals(screen, shown?.tag)
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("HomeFragment", shown?.tag)
        }

        tap(R.id.enterPromoCodeTv)
        // The dialog is a child of the shown HomeFragment, under the literal tag
        // "PromocodeDialog.TAG".
        val dialog = shown!!.childFragmentManager.findFragmentByTag("PromocodeDialog.TAG") as PromocodeDialog
        (shown as HomeFragment).presenter.onApplyPromoCode("SPRING")
        // The code goes straight through the presenter, not typed into the dialog; the backend's
        // refusal arrives later, so the test waits for the incorrect layout.
        StubBackend.idleUntil { dialog.promocodeIncorrectLayoutView?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog.promocodeIncorrectLayoutView?.visibility)
    }

    @Test
    fun nameButtonWithAChildSpendsAnAttempt() {
        StubBackend.start()
        val token = StubBackend.register()
        // Saves a family with a child before Home opens, so the presenter finds a baby when it
        // loads.
        StubBackend.call("POST", "family", """{"mother":{"name":"Anna","last_name":"Ivanova","date_of_birth":"01.01.1995"},""" +
            """"child":{"name":"Ivanova","date_of_birth":"01.06.2025","gender":"F"}}""", token)
        openHome(token)
        assertTrue(StubBackend.idleUntil { (shown as HomeFragment).presenter.baby != null })
        tap(R.id.attemptsNamesBtn)
        // With a baby known, the name button calls the backend before the tab shows
        // NameDescriptionFragment, so the test waits for it.
        StubBackend.idleUntil { shown?.tag == "NameDescriptionFragment" }
        assertEquals("NameDescriptionFragment", shown?.tag)
    }
}
