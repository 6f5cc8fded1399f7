/*
 * Serializes the email confirmation input as the single "value" JSON field.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

internal data class LoginConfirmEmailRequest(
        @SerializedName("value") val value: String
)
