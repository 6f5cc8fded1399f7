package com.jalvaren.baby_scope

import android.os.Looper
import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment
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

/** J3: AuthActivity opens on the fake loader; the start paywall's close leads on to MainActivity. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthFlowTest {

    @Test
    fun paywallCloseLeadsToMainActivity() {
        System.setProperty("backend.url", "http://127.0.0.1:9/")
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is FakeLoaderAuthFragment)

        activity.router.navigateTo(FragmentScreen("PaywallStartFragment") { PaywallStartFragment() })
        looper.idleFor(Duration.ofSeconds(2))
        val paywall = activity.supportFragmentManager.findFragmentById(R.id.container) as PaywallStartFragment
        paywall.requireView().findViewById<View>(R.id.closeBtn).performClick()
        looper.idleFor(Duration.ofSeconds(2))
        val offer = activity.supportFragmentManager.findFragmentById(R.id.container) as SubscriptionsIntroFragment
        offer.requireView().findViewById<View>(R.id.closeBtn).performClick()
        looper.idle()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalvaren.baby_scope.ui.main.MainActivity", started.component?.className)
    }
}
