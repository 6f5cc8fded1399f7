package ru.evtatia.sdk.auth.login.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.model.Account

/**
 * Object that provides the user with a choice of accounts
 *
 * @property id of the current login process step
 * @property expireAt expiration time of the step
 * @property addToBackStack flag indicating
 * that this step should be added to the step stack
 *
 * @property accounts list of the available accounts
 * for the login
 */
data class LoginProcessChooseAccount(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("accounts") val accounts: List<Account>
) : LoginProcess()
