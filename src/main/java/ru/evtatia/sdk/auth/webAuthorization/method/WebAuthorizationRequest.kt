/*
 * Gson request body; targetUrl is serialized under the JSON key "targetUrl".
 */
package ru.evtatia.sdk.auth.webAuthorization.method

import com.google.gson.annotations.SerializedName

data class WebAuthorizationRequest(
    @SerializedName("targetUrl")
    val targetUrl: String
)
