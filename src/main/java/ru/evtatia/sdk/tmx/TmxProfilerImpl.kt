/*
 * Drives the TMXProfiling singleton, which each instance configures at construction, then starts
 * profiling runs with a completion callback. The callback form maps a null result or status to
 * Fail, OK to Success carrying the session id, and NotYet to a new run with the same listener. The
 * blocking form waits on that callback, and the session-id form only logs the outcome.
 */
package ru.evtatia.sdk.tmx

import android.content.Context
import android.util.Log
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections
import com.threatmetrix.TrustDefender.TMXStatusCode
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class TmxProfilerImpl(context: Context) : TmxProfiler {

    /**
     * Calls init on the shared singleton each time an instance is built, always with the same
     * fixed configuration.
     */
    init {
        TMXProfiling.getInstance().init(
                TMXConfig()
                        .setOrgId("YOUR_TMX_ORG_ID")
                        .setFPServer("fp.partner.example")
                        .setContext(context.applicationContext)
                        .setProfilingConnections(TMXProfilingConnections())
                        .setProfileTimeout(30, TimeUnit.SECONDS)
                        .setRegisterForLocationServices(false)
        )
    }

    override fun profile(): TmxProfiler.Result {
        // One slot holds the single result handed to the listener; take has no timeout, so the
        // caller waits as long as profiling takes.
        val queue = ArrayBlockingQueue<TmxProfiler.Result>(1)
        // blocks until the asynchronous profiling delivers its result
        profile { queue.put(it) }
        return queue.take()
    }

    override fun profile(sessionId: String) {
        TMXProfiling.getInstance().profile(sessionId) {
            val status = it?.status
            // Separates a null result from a result whose status is null; this form passes nothing
            // back and only logs.
            val message = if (status == null) {
                if (it == null) {
                    "Result is null"
                } else {
                    "Result.status is null"
                }
            } else {
                status.toString()
            }
            Log.d("TmxProfiler", message)
        }
    }

    override fun profile(listener: (TmxProfiler.Result) -> Unit) {
        TMXProfiling.getInstance().profile {
            when (val status = it?.status) {
                null -> {
                    listener(TmxProfiler.Result.Fail(if (it == null) "Result is null" else "Result.status is null"))
                }
                TMXStatusCode.TMX_NotYet -> {
                    // profiling is not finished yet, start it again
                    profile(listener)
                }
                TMXStatusCode.TMX_OK -> {
                    listener(TmxProfiler.Result.Success(it.sessionID))
                }
                else -> {
                    listener(TmxProfiler.Result.Fail(status.toString()))
                }
            }
            // Runs after the listener, including after a NotYet retry has been started.
            Log.d("TmxProfiler", "status: ${it?.status}")
        }
    }
}
