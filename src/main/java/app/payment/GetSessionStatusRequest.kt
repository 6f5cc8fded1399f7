/*
 * Holds an optional authorization; sessionId is typed Nothing?, so it can only ever be null.
 */
package app.payment

internal data class GetSessionStatusRequest(
    val authorization: String?,
    var sessionId: Nothing? = null
)
