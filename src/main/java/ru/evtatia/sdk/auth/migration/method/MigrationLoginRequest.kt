/*
 * Migration request for a login process: it fixes type to LOGIN and sends loginProcessId and uid.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

internal data class MigrationLoginRequest(
    @SerializedName("loginProcessId") val loginProcessId: String,
    @SerializedName("uid") val uid: String
) : MigrationRequest(Type.LOGIN)
