/*
 * Maps one music entry from JSON, turning snake_case keys such as image_url and music_url into
 * camelCase properties; duration stays a String.
 */
package com.jalvaren.baby_scope.data.musics

import com.google.gson.annotations.SerializedName

data class MusicDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("music_url")
    val musicUrl: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("distribution_form")
    val distributionForm: String
)
