/*
 * Successful reply to entering an OAuth code, returning the same ConnectSocialAccountProcess type
 * that the connect step's success reply carries.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.model.ConnectSocialAccountProcess

internal data class EnterOauthCodeSuccessResponse(
    @SerializedName("process")
    val process: ConnectSocialAccountProcess
) : EnterOauthCodeResponse()
