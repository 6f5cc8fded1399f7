/*
 * Email request that picks a suggestion by its "id" key and passes InputType.SUGGESTION to its
 * parent.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.InputType

data class MigrationSetEmailSuggestionRequest(
    @SerializedName("id")
    val id: String
) : MigrationSetEmailRequest(InputType.SUGGESTION)
