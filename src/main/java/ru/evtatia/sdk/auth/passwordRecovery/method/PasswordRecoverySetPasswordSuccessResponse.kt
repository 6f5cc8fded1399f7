/*
 * Successful set-password result holding the PasswordRecoveryProcess from the JSON "process"
 * field, as the sibling of the error subtype.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcess

internal data class PasswordRecoverySetPasswordSuccessResponse(
    @SerializedName("process")
    val process: PasswordRecoveryProcess
): PasswordRecoverySetPasswordResponse()
