package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.model.ChangePasswordProcess

/**
 * Successful password change response on resend confirm phone step.
 *
 * @param process process information, see [ChangePasswordProcess].
 */
data class PasswordChangeConfirmPhoneResendSuccessResponse(
    @SerializedName("process")
    val process: ChangePasswordProcess
) : PasswordChangeConfirmPhoneResendResponse()
