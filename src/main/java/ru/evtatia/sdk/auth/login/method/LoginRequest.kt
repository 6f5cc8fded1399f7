package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.login.serializer.LoginRequestSerializer

/**
 * Object specification for different types
 * of login requests
 *
 * @property type required login method
 */
@JsonAdapter(LoginRequestSerializer::class)
sealed class LoginRequest(@SerializedName("type") val type: Type) {
    /**
     * Gson reads and writes these constants by their SerializedName values, such as "Oauth", not
     * by their Kotlin names.
     */
    enum class Type {
        @SerializedName("Identifier")
        IDENTIFIER,

        @SerializedName("Enrollment")
        ENROLLMENT,

        @SerializedName("Oauth")
        OAUTH
    }
}
