/*
 * Request body that Gson serializes with the BabyUpdateRequest nested under the key "child",
 * giving a JSON object shaped like {"child": {...}}.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

class BabyStandaloneUpdateRequest (
    @SerializedName("child")
    private val baby: BabyUpdateRequest
) {

    /**
     * Equality is delegated to baby, but BabyUpdateRequest keeps the identity equals of Any, so
     * two wrappers match only when they hold the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BabyStandaloneUpdateRequest) return false

        if (baby != other.baby) return false

        return true
    }

    override fun hashCode(): Int {
        return baby.hashCode()
    }

    /**
     * The nested request prints with the default toString, which is its class name and hash.
     */
    override fun toString(): String {
        return "BabyStandaloneUpdateRequest(baby=$baby)"
    }
}
