/*
 * Promo code response parsed by Gson, holding the added attempt count and two flags, with
 * "isContentSub" mapped to isContentActiveSubs; activationId stays private.
 */
package com.jalvaren.baby_scope.data.attempt.dto

import com.google.gson.annotations.SerializedName

data class PromoCodeResponseDto(
    @SerializedName("activation_id")
    private val activationId: Int,
    @SerializedName("attempt_added_count")
    val attemptAddedCount: Int,
    @SerializedName("isNameSub")
    val isNameSub: Boolean,
    @SerializedName("isContentSub")
    val isContentActiveSubs: Boolean
)
