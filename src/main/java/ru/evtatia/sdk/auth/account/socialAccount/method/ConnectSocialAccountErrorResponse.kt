/*
 * Failed connect-social-account reply, where Gson fills error from the JSON "error" field as a
 * ProcessError.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

internal data class ConnectSocialAccountErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : ConnectSocialAccountResponse()
