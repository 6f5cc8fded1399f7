/*
 * Holds the data of a finished login step as a LoginProcess subtype, read by Gson through the
 * listed JSON field names, including the issued access token.
 */
package ru.evtatia.sdk.auth.login.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.account.socialAccount.model.BindSocialAccountResult

/**
 * JSON without bindSocialAccountResult leaves that field null.
 */
internal data class LoginProcessSuccess(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("bindSocialAccountResult")
    val bindSocialAccountResult: BindSocialAccountResult?
) : LoginProcess()
