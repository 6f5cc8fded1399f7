/*
 * Holds one personality entry, reading the image_path key into imageUrl.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class PersonalityDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("image_path")
    val imageUrl: String
)
