package com.jalvaren.baby_scope

import android.os.Looper
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: one stub backend (stubs/backend/server.py) per test JVM on a free 127.0.0.1 port,
 * with the JVM property backend.url pointing the app at it. Call start() before the app starts.
 */
object StubBackend {
    private var process: Process? = null
    var url = ""
        private set

    fun start(): String {
        if (process == null) {
            val port = ServerSocket(0).use { it.localPort }
            val started = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectErrorStream(true)
                .start()
            process = started
            Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
            url = "http://127.0.0.1:$port/"
        }
        System.setProperty("backend.url", url)
        return url
    }

    /** Calls the stub as the app would; returns the response body. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        repeat(50) {
            try {
                val c = URL(start() + path).openConnection() as HttpURLConnection
                c.requestMethod = method
                token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
                if (body != null) {
                    c.doOutput = true
                    c.setRequestProperty("Content-Type", "application/json")
                    c.outputStream.use { it.write(body.toByteArray()) }
                }
                return c.inputStream.bufferedReader().readText()
            } catch (e: java.net.ConnectException) {
                Thread.sleep(100)
            }
        }
        error("stub backend did not start")
    }

    /** A new user, as SplashPresenter registers one; returns its token. */
    fun register(): String =
        JSONObject(call("POST", "auth/register", """{"language":"en"}""")).getJSONObject("data").getString("access_token")

    /** Runs the main looper until done() holds (background Rx work finishes in between), at most ~5 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
