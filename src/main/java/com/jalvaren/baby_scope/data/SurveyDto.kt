/*
 * Pairs a boolean with a string, which Gson maps from the isSurvey and link keys.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class SurveyDto(
    @SerializedName("isSurvey")
    val isSurvey: Boolean,
    @SerializedName("link")
    val link: String,
)
