/*
 * Request body for email confirmation; Gson writes its single field under the "value" key.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName

internal data class PasswordChangeConfirmEmailRequest(
    @SerializedName("value") val value: String
)
