/*
 * Successful connect-social-account reply, holding the ConnectSocialAccountProcess to continue
 * with and a tmxSessionId that is nullable and may therefore be absent.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.model.ConnectSocialAccountProcess

internal data class ConnectSocialAccountSuccessResponse(
    @SerializedName("tmxSessionId")
    val tmxSessionId: String?,
    @SerializedName("process")
    val process: ConnectSocialAccountProcess
) : ConnectSocialAccountResponse()
