/*
 * Gson model of a successful email-confirmation resend reply, holding the login process read from
 * the "process" key.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginConfirmEmailResendSuccessResponse(
    @SerializedName("process")
    val  process: LoginProcess
) : LoginConfirmEmailResendResponse()
