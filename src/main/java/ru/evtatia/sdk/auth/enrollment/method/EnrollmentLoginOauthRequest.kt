/*
 * Enrollment request of type LOGIN_OAUTH that carries only a login OAuth process id.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

data class EnrollmentLoginOauthRequest(
        @SerializedName("loginOauthProcessId")
        val loginOauthProcessId: String
) : EnrollmentRequest(Type.LOGIN_OAUTH)
