/*
 * Successful result of starting password recovery, holding the PasswordRecoveryProcess from
 * "process" and a nullable tmxSessionId string from "tmxSessionId".
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcess

internal data class PasswordRecoverySuccessResponse(
    @SerializedName("process")
    val process: PasswordRecoveryProcess,
    @SerializedName("tmxSessionId")
    val tmxSessionId: String?
) : PasswordRecoveryResponse()
