/*
 * Defines device profiling in blocking, callback and fire-and-forget (given session id) forms,
 * reporting Success or Fail; create supplies the implementation from a Context.
 */
package ru.evtatia.sdk.tmx

import android.content.Context

interface TmxProfiler {

    sealed class Result {
        data class Success(val sessionId: String) : Result()
        data class Fail(val description: String) : Result()
    }

    fun profile(): Result

    fun profile(sessionId: String)

    fun profile(listener: (Result) -> Unit)

    companion object Factory {

        fun create(context: Context): TmxProfiler = TmxProfilerImpl(context)
    }

}
