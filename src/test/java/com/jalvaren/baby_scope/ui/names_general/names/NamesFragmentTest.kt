package com.jalvaren.baby_scope.ui.names_general.names

import android.os.Looper
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The names tab under the real App and the stub backend: the card stack shows the names the
 * backend deals, and the like button swipes the top card right, which likes it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NamesFragmentTest {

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

    private fun call(method: String, path: String, token: String? = null, body: String? = null): JSONObject {
        repeat(50) {
            try {
                val c = URL(url + path).openConnection() as HttpURLConnection
                c.requestMethod = method
                token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
                if (body != null) {
                    c.doOutput = true
                    c.setRequestProperty("Content-Type", "application/json")
                    c.outputStream.use { it.write(body.toByteArray()) }
                }
                return JSONObject(c.inputStream.bufferedReader().readText())
            } catch (e: java.net.ConnectException) {
                Thread.sleep(100)
            }
        }
        error("stub backend did not start")
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun showsCardsAndLikesTheTopOneByTheButton() {
        val token = call("POST", "auth/register", body = """{"language":"en"}""")
            .getJSONObject("data").getString("access_token")
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.navigation_names
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!
        val general = tab.childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
        var names: NamesFragment? = null
        idleUntil {
            names = general.childFragmentManager.fragments.filterIsInstance<NamesFragment>().firstOrNull()
            names?.let { it.isAdded && it.adapter.itemCount > 0 } ?: false
        }
        val fragment = names!!
        assertTrue("cards shown", fragment.adapter.itemCount > 0)
        assertTrue("top card laid out", fragment.binding.cardStackView.childCount > 0)
        val top = fragment.adapter.getCurrentItem(fragment.manager.topPosition)!!

        fragment.binding.likeButton.performClick()
        idleUntil { fragment.manager.topPosition == 1 }
        assertEquals(1, fragment.manager.topPosition)

        var liked = emptyList<Int>()
        idleUntil {
            val favs = call("GET", "names/general/favorites", token).getJSONObject("data").getJSONArray("names")
            liked = (0 until favs.length()).map { favs.getJSONObject(it).getInt("id") }
            top.id in liked
        }
        assertTrue("the liked name reaches the backend", top.id in liked)
    }
}
