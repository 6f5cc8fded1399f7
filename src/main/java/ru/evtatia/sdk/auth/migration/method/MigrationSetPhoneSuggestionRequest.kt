/*
 * Request body for choosing a suggested phone: it sends the suggestion id and passes
 * InputType.SUGGESTION to the parent request.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.migration.model.InputType

internal data class MigrationSetPhoneSuggestionRequest(
    @SerializedName("id")
    val id: String
) : MigrationSetPhoneRequest(InputType.SUGGESTION)
