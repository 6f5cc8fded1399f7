package com.jalvaren.baby_scope

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalvaren.baby_scope.splash.SplashActivity
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.net.ServerSocket
import java.time.Duration

/**
 * J3: with the start paywall on in the stub backend (--paywall-start) and a Russian SIM, the start
 * leads from the intro's close button to AuthActivity (getScreensName / isUserSelects); the fake
 * loader moves on to the start paywall; closing it leads to the subscriptions offer and, closed
 * too, to MainActivity. Both offers show the billing stand-in's prices and stay unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthFlowTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--paywall-start")
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start()
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun stopBackend() {
        backend.destroy()
    }

    /** Lets the clock and background work run (at most ~10 s) until done() holds. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun nextActivity(): Intent {
        var next: Intent? = null
        runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next ?: error("no activity started")
    }

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)

    /** From the launcher to AuthActivity: the splash, then the intro's close button. */
    private fun openAuth(): ActivityController<AuthActivity> {
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        Thread.sleep(1000)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("ru")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intro = Robolectric.buildActivity(IntroActivity::class.java, nextActivity()).setup().get()
        looper.idleFor(Duration.ofSeconds(2))
        intro.findViewById<View>(R.id.closeBtn).performClick()
        return Robolectric.buildActivity(AuthActivity::class.java, nextActivity()).setup()
    }

    @Test
    fun paywallStartChainLeadsToMainActivity() {
        val auth = openAuth().get()
        runUntil { auth.presenter.screenName != null && auth.presenter.isUserSelects != null }
        assertEquals("default", auth.presenter.screenName?.paywallName)
        assertNotNull(auth.presenter.isUserSelects)
        assertTrue(auth.shown() is FakeLoaderAuthFragment)

        runUntil { auth.shown() is PaywallStartFragment }
        // Both offers list the billing stand-in's products; its purchase flow ends cancelled.
        val paywall = auth.shown() as PaywallStartFragment
        runUntil { paywall.pricesAdapter.itemCount == 3 }
        assertEquals(List(3) { "499.00 RUB" }, paywall.pricesAdapter.pricesList.map { it.price })
        paywall.binding.pricesRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(auth.shown() === paywall)
        paywall.requireView().findViewById<View>(R.id.closeBtn).performClick()
        runUntil { auth.shown() is SubscriptionsIntroFragment }
        val buy = auth.shown()!!.requireView().findViewById<TextView>(R.id.fasterBtn)
        runUntil { buy.text.endsWith("499.00 RUB") }
        buy.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(auth.shown() is SubscriptionsIntroFragment)
        auth.shown()!!.requireView().findViewById<View>(R.id.closeBtn).performClick()
        assertEquals("com.jalvaren.baby_scope.ui.main.MainActivity", nextActivity().component?.className)
    }

    /** Back during the fake loader's last pause before the paywall leaves AuthActivity without a crash once time runs on. */
    @Test
    fun backDuringFakeLoaderLastPauseLeavesWithoutCrash() {
        val controller = openAuth()
        val auth = controller.get()
        runUntil { auth.shown() is FakeLoaderAuthFragment }
        val loader = auth.shown() as FakeLoaderAuthFragment
        // After the fourth tick the loader only waits (1.5 s) to open the start paywall.
        runUntil { loader.index > 4 }
        assertTrue(loader.index > 4)
        auth.onBackPressed()
        assertTrue(auth.isFinishing)
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(auth.isDestroyed)
    }
}
