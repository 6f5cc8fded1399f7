/*
 * Gson request body with keys phone and code; constructor values are copied into private mutable
 * fields, and equals and hashCode compare both.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

/**
 * The phone number and the code it received, as sent to the server.
 */
class CheckCodeRequest(phone: String, code: String) {
    /**
     * Gson reads these private fields directly, so the JSON keys come from these annotations.
     */
    @SerializedName("phone")
    private var phone: String = phone

    @SerializedName("code")
    private var code: String = code

    override fun toString(): String {
        return "CheckCodeRequest(phone=$phone, code=$code)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckCodeRequest) return false
        
        if (phone != other.phone) return false
        if (code != other.code) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Phone "1" (hash 49) and code "2" (hash 50) give 31*49+50 = 1569.
        var result = phone.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }
}
