/*
 * Pairs a phone number string with its country calling code, serialized by Gson under the keys
 * shown.
 */
package ru.evtatia.sdk.auth.enrollment.model

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.CountryCallingCode

data class PrefilledPhone(
        @SerializedName("value") val value: String,
        @SerializedName("countryCallingCode") val countryCallingCode: CountryCallingCode
)
