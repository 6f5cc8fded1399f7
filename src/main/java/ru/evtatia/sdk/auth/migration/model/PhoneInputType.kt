/*
 * Groups the two phone input forms, suggestion and raw, either of which may be null.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName

internal data class PhoneInputType(
    @SerializedName("suggestion") val suggestion: PhoneInputSuggestions?,
    @SerializedName("raw") val raw: PhoneInputRaw?
)
