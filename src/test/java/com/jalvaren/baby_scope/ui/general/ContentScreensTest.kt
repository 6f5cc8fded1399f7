package com.jalvaren.baby_scope.ui.general

import android.os.Looper
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The Content tab opens the name of the day (DailyNameFragment shows the name the stub backend gives
 * for today). The tab's own sections are in ContentTabTest.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContentScreensTest {

    companion object {
        private var backend: Process? = null
        private var url = ""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val port = ServerSocket(0).use { it.localPort }
            backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectErrorStream(true)
                .start()
            url = "http://127.0.0.1:$port/"
            System.setProperty("backend.url", url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.destroy()
        }
    }

    private fun call(method: String, path: String, token: String? = null): JSONObject {
        repeat(50) {
            try {
                val c = URL(url + path).openConnection() as HttpURLConnection
                c.requestMethod = method
                c.setRequestProperty("Content-Type", "application/json")
                token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
                if (method == "POST") {
                    c.doOutput = true
                    c.outputStream.use { it.write("""{"language":"en"}""".toByteArray()) }
                }
                return JSONObject(c.inputStream.bufferedReader().readText())
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        error("stub backend did not answer")
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun dailyNameShowsTheBackendsName() {
        val token = call("POST", "auth/register").getJSONObject("data").getString("access_token")
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!
        val general = tab.childFragmentManager.findFragmentByTag("GeneralFragment") as GeneralFragment

        val daily = call("GET", "names/daily", token).getJSONObject("data").getString("name")
        general.presenter.addScreen(FragmentScreen("DailyNameScreen") { DailyNameFragment() })
        idleUntil { tab.childFragmentManager.findFragmentByTag("DailyNameScreen")?.view != null }
        val dailyFragment = tab.childFragmentManager.findFragmentByTag("DailyNameScreen") as DailyNameFragment
        idleUntil { dailyFragment.binding.nameTv.text.toString() == daily }
        assertEquals(daily, dailyFragment.binding.nameTv.text.toString())
    }
}
