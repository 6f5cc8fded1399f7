/*
 * Gson-mapped response holding the session ticket from JSON key sessionTicket.
 */
package ru.evtatia.sdk.auth.sessionTicket.method

import com.google.gson.annotations.SerializedName

internal data class SessionTicketResponse(
    @SerializedName("sessionTicket")
    val sessionTicket: String
)
