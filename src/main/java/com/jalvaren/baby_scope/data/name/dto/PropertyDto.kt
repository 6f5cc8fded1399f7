/*
 * Pairs a title with a value, both read from JSON as strings.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class PropertyDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
