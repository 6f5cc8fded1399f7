/*
 * Success variant of the choose-account response, carrying the LoginProcess read from the
 * "process" field.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginChooseAccountSuccessResponse(
        @SerializedName("process") val process: LoginProcess
) : LoginChooseAccountResponse()
