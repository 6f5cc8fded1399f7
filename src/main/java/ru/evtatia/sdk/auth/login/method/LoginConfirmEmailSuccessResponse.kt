/*
 * Success variant of the email-confirmation reply, holding the login process that Gson reads from
 * "process".
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginConfirmEmailSuccessResponse(
    @SerializedName("process")
    val  process: LoginProcess
) : LoginConfirmEmailResponse()
