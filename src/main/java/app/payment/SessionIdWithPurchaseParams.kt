/*
 * Holds an authorization string and a purchase request body, and compares and hashes them by both
 * fields the way a data class would.
 */
package app.payment

import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

internal class SessionIdWithPurchaseParams(
    val authorization: String,
    val body: SessionIdWithPurchaseRequestBody
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionIdWithPurchaseParams) return false

        if (authorization != other.authorization) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorization.hashCode()
        // Combines the two field hashes with the multiplier 31, so objects that equals treats as
        // equal get the same hash.
        result = 31 * result + body.hashCode()
        return result
    }

    /**
     * The label and field names printed here come from this literal, not from the class or
     * property names.
     */
    override fun toString(): String =
        "GetSessionIdWithPurchaseUseCaseRequestParams(authorization=$authorization, sessionIdWithPurchaseRequestBody=$body)"
}
