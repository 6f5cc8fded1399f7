/*
 * Models a password recovery step that holds only the id, expiry time and back stack flag it
 * overrides from Process.
 */
package ru.evtatia.sdk.auth.passwordRecovery.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

data class PasswordRecoveryProcessEnterPhone(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
) : PasswordRecoveryProcess()
