/*
 * Serializable QR sign-in check response: decoding requires ipAddress, while absent geolocation
 * and application fields become null.
 */
package ru.evtatia.sdk.signInApi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SigninQrCheckResponse(@SerialName("geolocation") val geolocation: String? = null,
                                 @SerialName("ipAddress") val ipAddress: String,
                                 @SerialName("application") val application: String? = null)
