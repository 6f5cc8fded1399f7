/*
 * Walks the phone sign-up path in AuthActivity under the paused main looper. A user is registered
 * first and its token stored, so the old token can be told apart from the one issued at the end.
 * PhoneRegistrationFragment is pushed onto AuthActivity's Cicerone router. The test types a
 * number, taps next and waits until PhoneCodeFragment's presenter holds a call id from
 * StubBackend, then types a code and waits for the stored token to change. Each step either idles
 * the main looper or polls StubBackend.idleUntil, so posted work and backend replies land before
 * the assertions.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.phone_code_fragment.PhoneCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J32: a phone number typed on PhoneRegistrationFragment leads to PhoneCodeFragment, whose flash call
 * the stub backend answers with a call id; the typed code registers a new user.
 * Nothing in the app opens PhoneRegistrationFragment, so the test puts it on AuthActivity's router.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PhoneRegistrationTest {

    /**
     * Builds and sets up a fresh AuthActivity and leaves PhoneRegistrationFragment on screen; the
     * caller finds its views through the activity.
     */
    private fun openRegistration(): AuthActivity {
        StubBackend.start()
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // navigateTo only schedules the fragment transaction, and the idle below runs it so the
        // fields exist for findViewById.
        activity.router.navigateTo(FragmentScreen("PhoneRegistrationFragment") { PhoneRegistrationFragment() })
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun phoneGetsFlashCallAndCodeRegisters() {
        val activity = openRegistration()
        val oldToken = App.component.provideSharedPreferences().token
        // The number is typed without a country code; the assertion on presenter.phone shows it is
        // turned into "+7" followed by these ten digits.
        activity.findViewById<EditText>(R.id.phoneEt).setText("9001234567")
        activity.findViewById<TextView>(R.id.nextBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = activity.supportFragmentManager.findFragmentById(R.id.container) as PhoneCodeFragment
        // The flash-call reply arrives off the main thread, so this polls until the presenter has
        // stored the call id.
        StubBackend.idleUntil { code.presenter.ucallerId != null }
        assertNotNull("no call id from auth/flash-call", code.presenter.ucallerId)
        assertEquals("+79001234567", code.presenter.phone)

        val group = activity.findViewById<LinearLayout>(R.id.smsCodeEditTextGroup)
        (group.getChildAt(0) as EditText).setText("1234")
        // No button is tapped after the code is typed, so text entry alone must send it; the wait
        // ends once the stored token differs from oldToken.
        StubBackend.idleUntil { App.component.provideSharedPreferences().token != oldToken }
        assertNotEquals(oldToken, App.component.provideSharedPreferences().token)
    }
}
