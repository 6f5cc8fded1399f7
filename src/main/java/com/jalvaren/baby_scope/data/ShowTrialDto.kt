/*
 * Carries a single boolean, bound by Gson to the JSON key isTrial.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class ShowTrialDto(
    @SerializedName("isTrial")
    val isTrial: Boolean
)
