/*
 * Migration request for an enrollment process: it fixes type to ENROLLMENT and sends
 * enrollmentProcessId and uid.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

internal data class MigrationEnrollmentRequest(
    @SerializedName("enrollmentProcessId") val enrollmentProcessId: String,
    @SerializedName("uid") val uid: String
) : MigrationRequest(Type.ENROLLMENT)
