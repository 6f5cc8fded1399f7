/*
 * Failed reply variant of the forgot-password phone confirmation, carrying the ProcessError parsed
 * from the JSON "error" key.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class PasswordChangeConfirmPhoneForgotErrorResponse(
    @SerializedName("error") val error: ProcessError
) : PasswordChangeConfirmPhoneForgotResponse()
