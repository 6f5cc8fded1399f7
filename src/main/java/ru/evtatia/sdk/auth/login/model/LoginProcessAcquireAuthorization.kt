package ru.evtatia.sdk.auth.login.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.model.ApplicationInfo

/**
 * Login process step of acquiring authorization
 *
 * @property id of the current login process step
 * @property expireAt expiration time of the step
 * @property addToBackStack flag indicating
 * that this step should be added to the step stack
 *
 * @property applicationInfo this object contains information about client application
 */
data class LoginProcessAcquireAuthorization(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("applicationInfo") val applicationInfo: ApplicationInfo?
) : LoginProcess()
