/*
 * Holds the Suggestion list for email input, read from the "items" field.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.Suggestion

internal data class EmailInputSuggestions(
    @SerializedName("items")
    val items: List<Suggestion>
)
