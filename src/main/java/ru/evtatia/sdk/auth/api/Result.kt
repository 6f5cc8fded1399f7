/*
 * Holds an outcome as either Success with a non-null value or Fail with a Failure. ifSuccessful
 * chains steps and skips the remaining ones once a Fail appears.
 */
package ru.evtatia.sdk.auth.api

import ru.evtatia.sdk.auth.api.model.Failure

sealed class Result<out T> {

    data class Success<out T : Any>(val value: T) : Result<T>()

    data class Fail(val value: Failure) : Result<Nothing>()

    inline fun <O> ifSuccessful(block: (T) -> Result<O>): Result<O> {
        return when (this) {
            is Success -> block(value)
            is Fail -> Fail(value)
        }
    }

    fun isSuccessful(): Boolean = this is Success

    /**
     * Returns either payload typed as Any, so callers must check isSuccessful before casting the
     * result.
     */
    fun value(): Any {
        return when (this) {
            is Success -> value
            is Fail -> value
        }
    }
}
