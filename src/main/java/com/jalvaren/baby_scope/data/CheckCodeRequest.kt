package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

/**
 * Both fields must be set, e.g. by Gson, before toString, equals or hashCode reads them.
 */
class CheckCodeRequest {
    @SerializedName("phone")
    private lateinit var phone: String

    @SerializedName("code")
    private lateinit var code: String

    /**
     * This prints the phone number and code as they are.
     */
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
        var result = phone.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }
}
