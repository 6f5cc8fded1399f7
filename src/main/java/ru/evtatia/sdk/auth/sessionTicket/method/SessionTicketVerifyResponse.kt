/*
 * Gson-mapped verification response holding the value of JSON key secret.
 */
package ru.evtatia.sdk.auth.sessionTicket.method

import com.google.gson.annotations.SerializedName

data class SessionTicketVerifyResponse(
    @SerializedName("secret")
    val secret: String
)
