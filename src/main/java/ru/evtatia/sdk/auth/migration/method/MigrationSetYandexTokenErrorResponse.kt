/*
 * Error outcome of setting the Yandex token, holding the ProcessError read from the "error" field.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class MigrationSetYandexTokenErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : MigrationSetYandexTokenResponse()
