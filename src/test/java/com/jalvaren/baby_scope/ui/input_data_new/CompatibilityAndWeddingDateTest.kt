/*
 * Tests two entries of InputDataNewActivity against StubBackend with a paused main looper. open
 * registers a token and starts the activity for a given fromBtn. The test then drives the form by
 * clicks and pickDate, and loaderThenPaywall follows the container from FakeLoaderFragment to the
 * expected paywall and closes it. Every date is filled through a touch on its field, because the
 * form opens its date picker from a touch listener, so a field must be touched before its accept
 * button is clicked.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputFragment
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallFragment
import com.jalvaren.baby_scope.ui.fake_loader.FakeLoaderFragment
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J18 and J19: the input flow's "compability" and "dateWedding" entries take both partners' birth
 * dates (each refused while missing), run the fake loader and end at their paywall, which gets no
 * product from the billing stand-in and closes to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CompatibilityAndWeddingDateTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(fromBtn: String): InputDataNewActivity {
        StubBackend.start()
        // Each test registers a fresh account and stores its token before the activity is built.
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val intent = Intent(app, InputDataNewActivity::class.java).putExtra("fromBtn", fromBtn)
        // Idles after setup so the entry's first form is in the container when the test looks it
        // up.
        return Robolectric.buildActivity(InputDataNewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Touching a date field opens the shared picker; accept writes its date to that field. */
    private fun pickDate(field: View, accept: View) {
        // A bare ACTION_UP with zero times and coordinates is enough to reach the touch listener,
        // which performClick would not call.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // No date is set on the picker first, so accept writes whatever date it already holds.
        accept.performClick()
    }

    /** The loader's timer (real time) hands over to the paywall; closing it starts MainActivity. */
    private fun loaderThenPaywall(input: InputDataNewActivity, paywall: Class<*>, close: () -> View) {
        val current = { input.supportFragmentManager.findFragmentById(R.id.container) }
        assertTrue(current() is FakeLoaderFragment)
        // Polls until the container holds the paywall; isInstance lets one helper check either
        // paywall class.
        StubBackend.idleUntil { paywall.isInstance(current()) }
        assertTrue(paywall.isInstance(current()))
        // Two more seconds of looper time before the close click, so a click guard accepts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        close().performClick()
        // component!! fails the test if the close did not start an activity by class name.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun compatibilityRunsFromItsInputToItsPaywall() {
        val input = open("compability")
        val form = input.supportFragmentManager.findFragmentById(R.id.container) as CompabilityInputFragment
        with(form.binding) {
            nextBtn.performClick()
            // The first click with no dates must keep the form and set this error on the mother's
            // field.
            assertEquals("Введите день рождения девушки", dateBirthMotherTil.error.toString())
            pickDate(dateMotherOfBirthEt, itemDatePicker.acceptButton)
            nextBtn.performClick()
            // With only the mother's date the form still refuses to move on.
            assertTrue(input.supportFragmentManager.findFragmentById(R.id.container) is CompabilityInputFragment)
            pickDate(dateFatherOfBirthEt, itemDatePicker.acceptButton)
            nextBtn.performClick()
        }
        // Runs the fragment change so FakeLoaderFragment is in the container when
        // loaderThenPaywall checks it.
        shadowOf(Looper.getMainLooper()).idle()
        loaderThenPaywall(input, CompabilityPaywallFragment::class.java) {
            (input.supportFragmentManager.findFragmentById(R.id.container) as CompabilityPaywallFragment).binding.closeBtn
        }
    }

    @Test
    fun weddingDateRunsFromItsInputToItsPaywall() {
        val input = open("dateWedding")
        val form = input.supportFragmentManager.findFragmentById(R.id.container) as DateWeddingInputFragment
        with(form.binding) {
            nextBtn.performClick()
            assertEquals("Введите день рождения девушки", dateBirthMotherTil.error.toString())
            // This form flags both missing dates on a single click.
            assertEquals("Введите день рождения парня", dateBirthFatherTil.error.toString())
            pickDate(dateMotherOfBirthEt, itemDatePicker.acceptButton)
            pickDate(dateFatherOfBirthEt, itemDatePicker.acceptButton)
            nextBtn.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        loaderThenPaywall(input, PaywallWeddingFragment::class.java) {
            (input.supportFragmentManager.findFragmentById(R.id.container) as PaywallWeddingFragment).binding.closeBtn
        }
    }
}
