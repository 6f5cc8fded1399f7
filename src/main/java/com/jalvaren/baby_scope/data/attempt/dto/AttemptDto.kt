/*
 * Single count value parsed by Gson from the JSON key "count".
 */
package com.jalvaren.baby_scope.data.attempt.dto

import com.google.gson.annotations.SerializedName

data class AttemptDto(
    @SerializedName("count")
    val count: Int
)
