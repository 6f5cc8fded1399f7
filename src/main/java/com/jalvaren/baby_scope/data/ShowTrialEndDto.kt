/*
 * Carries a single boolean that Gson reads from the JSON key isShowTrialEnd.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class ShowTrialEndDto(
    @SerializedName("isShowTrialEnd")
    val isShowTrialEnd: Boolean
)
