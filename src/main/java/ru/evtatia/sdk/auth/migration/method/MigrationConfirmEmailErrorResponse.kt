/*
 * Error variant of the confirm-email response; its ProcessError comes from the JSON "error" field
 * and can be reassigned.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

internal data class MigrationConfirmEmailErrorResponse(@SerializedName("error") var error: ProcessError) :
    MigrationConfirmEmailResponse()
