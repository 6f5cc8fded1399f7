/*
 * Gson fills this mutable holder from the Google sign-in reply: an access token and two
 * subscription flags. It is not a data class, so value equality over all three fields is written
 * by hand.
 */
package com.jalvaren.baby_scope.data.auth

import com.google.gson.annotations.SerializedName

class AuthGoogleDto {

    /**
     * This field is lateinit with no default, so toString, equals or hashCode throw
     * UninitializedPropertyAccessException until deserialization sets it.
     */
    @SerializedName("access_token")
    lateinit var accessToken : String

    @SerializedName("isActiveSubs")
    var isActiveSubs : Boolean = false

    @SerializedName("isContent")
    var isContentActiveSubs : Boolean = false

    override fun toString(): String {
        return "AuthGoogleDto(accessToken=$accessToken, isActiveSubs=$isActiveSubs, isContentActiveSubs=$isContentActiveSubs)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthGoogleDto) return false
        if (accessToken != other.accessToken) return false
        if (isActiveSubs != other.isActiveSubs) return false
        return isContentActiveSubs == other.isContentActiveSubs
    }

    /**
     * Folds exactly the fields equals compares with multiplier 31, so equal objects hash equal.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = result * 31 + isActiveSubs.hashCode()
        result = result * 31 + isContentActiveSubs.hashCode()
        return result
    }

}
