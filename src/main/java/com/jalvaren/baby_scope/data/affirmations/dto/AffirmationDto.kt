/*
 * One affirmation parsed by Gson; only text is readable from outside, and name stays private.
 */
package com.jalvaren.baby_scope.data.affirmations.dto

import com.google.gson.annotations.SerializedName

data class AffirmationDto(
    @SerializedName("name")
    private val name: String,
    @SerializedName("text")
    val text: String
)
