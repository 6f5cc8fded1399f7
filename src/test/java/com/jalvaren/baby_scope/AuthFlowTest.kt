package com.jalvaren.baby_scope

import android.os.Looper
import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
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
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

/**
 * J3: AuthActivity reads getScreensName / isUserSelects from the stub backend and opens on the fake
 * loader; closing the start paywall leads on to the subscriptions offer and, closed too, to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthFlowTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port").inheritIO().start()

    @After
    fun stopBackend() {
        backend.destroy()
    }

    private fun registerToken(): String {
        repeat(50) {
            try {
                val c = URL("http://127.0.0.1:$port/auth/register").openConnection() as HttpURLConnection
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write("{\"language\":\"ru\"}".toByteArray()) }
                val body = c.inputStream.bufferedReader().readText()
                return Regex("\"access_token\": *\"(\\w+)\"").find(body)!!.groupValues[1]
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        error("stub backend did not start")
    }

    @Test
    fun paywallCloseLeadsToMainActivity() {
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        App.component.provideSharedPreferences().token = registerToken()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10000
        while ((activity.presenter.screenName == null || activity.presenter.isUserSelects == null) && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(50)
        }
        assertEquals("default", activity.presenter.screenName?.paywallName)
        assertNotNull(activity.presenter.isUserSelects)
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
