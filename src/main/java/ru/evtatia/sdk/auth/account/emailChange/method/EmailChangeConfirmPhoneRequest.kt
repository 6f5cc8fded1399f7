/*
 * Request body whose single string Gson writes under the JSON key "value".
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

data class EmailChangeConfirmPhoneRequest(
    @SerializedName("value")
    val value: String
)
