/*
 * Failed reply to a resend of the confirmation email, holding the ProcessError read from the
 * "error" key.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class PasswordChangeConfirmEmailResendErrorResponse(
    @SerializedName("error") val error: ProcessError
) : PasswordChangeConfirmEmailResendResponse()
