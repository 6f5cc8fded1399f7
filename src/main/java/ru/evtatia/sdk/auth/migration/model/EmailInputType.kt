/*
 * Email input options: a suggestion list, a raw entry, or both, and each may be null.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName

internal data class EmailInputType(
    @SerializedName("suggestion")
    val suggestion: EmailInputSuggestions?,
    @SerializedName("raw")
    val raw: EmailInputRaw?
)
