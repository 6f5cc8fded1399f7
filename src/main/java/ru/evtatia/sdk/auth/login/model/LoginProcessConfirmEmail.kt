package ru.evtatia.sdk.auth.login.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

/**
 * Object that provides email confirmation
 *
 * @property id of the current login process step
 * @property expireAt expiration time of the step
 * @property addToBackStack flag indicating
 * that this step should be added to the step stack
 *
 * @property validUntil expiration time of the email confirmation code
 * @property nextResendFrom send new email confirmation code time
 * @property secretLength confirmation code length
 * @property attemptsLeft number of attempts of entering the code
 * @property email the email to which the code was sent
 */
data class LoginProcessConfirmEmail(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("validUntil") val validUntil: OffsetDateTime,
    @SerializedName("nextResendFrom") val nextResendFrom: OffsetDateTime,
    @SerializedName("secretLength") val secretLength: Int,
    @SerializedName("attemptsLeft") val attemptsLeft: Int,
    @SerializedName("email") val email: String
) : LoginProcess()
