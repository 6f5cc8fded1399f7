/*
 * Request body that sends the phone under the JSON key "value", not "phone".
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

internal data class PasswordRecoveryEnterPhoneRequest(
    @SerializedName("value")
    val phone: String
)
