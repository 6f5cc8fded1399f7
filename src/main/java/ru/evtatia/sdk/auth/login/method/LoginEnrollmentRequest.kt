/*
 * Enrollment login request that fixes the base request type to ENROLLMENT and adds enrollmentId
 * and uid.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

internal data class LoginEnrollmentRequest(
    @SerializedName("enrollmentId")
    val enrollmentId: String,
    @SerializedName("uid")
    val uid: String
) : LoginRequest(type = LoginRequest.Type.ENROLLMENT)
