/*
 * Gson-mapped MigrationProcess subtype for a finished migration, which carries the resulting
 * accessToken and an optional BindSocialAccountResult.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.account.socialAccount.model.BindSocialAccountResult

/**
 * bindSocialAccountResult is nullable, so a success can have no binding result, while accessToken
 * is declared non-null.
 */
internal data class MigrationProcessSuccess(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("bindSocialAccountResult") val bindSocialAccountResult: BindSocialAccountResult?
) : MigrationProcess()
