package com.jalvaren.baby_scope.data.name_general

import com.google.gson.annotations.SerializedName

// NameGeneralDto.kt - DTO для имени

data class NameGeneralDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("luck")
    val friendliness: Int,
    @SerializedName("intellect")
    val kindness: Int,
    @JvmField
    val isFavourite: Boolean,
    @SerializedName("description")
    val description: String?,
    @SerializedName("popularity")
    val popularity: Int,
    @SerializedName("diminutive_names")
    val diminutiveNames: List<String>,
    @SerializedName("name_days")
    val nameDays: List<String>,
    @SerializedName("famous_people")
    val famousPeople: List<FamousPeopleDto>,
    @SerializedName("calmness")
    val calmness: Int,
    @SerializedName("geniality")
    val geniality: Int,
    @SerializedName("courage")
    val courage: Int,
    @SerializedName("persistence")
    val persistence: Int,
    @SerializedName("patronymic")
    val patronymic: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("is_liked")
    val isLiked: Boolean
)
