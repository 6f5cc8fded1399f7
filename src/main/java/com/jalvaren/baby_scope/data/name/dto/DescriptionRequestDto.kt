/*
 * Request body pairing a free-text description with a gender string.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class DescriptionRequestDto(
    @SerializedName("description")
    val description: String,
    @SerializedName("gender")
    val gender: String
)
