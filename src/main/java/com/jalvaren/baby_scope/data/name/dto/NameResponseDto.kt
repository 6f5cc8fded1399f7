/*
 * Holds one name result that Gson builds from a JSON object. The nested lists of PropertyDto, the
 * PersonalityDto and the TraitsDto are filled from their own JSON objects. Each @SerializedName
 * fixes the JSON key, so renaming a Kotlin property leaves parsing unchanged.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

/**
 * The keys mix snake_case (full_name, attempts_left) with camelCase (mascotColor, luckNumber), so
 * each annotation must match the server key exactly.
 */
data class NameResponseDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("attempts_left")
    val attemptsLeft: Int,
    @SerializedName("properties")
    val properties: List<PropertyDto>,
    @SerializedName("mascot")
    val mascot: String,
    @SerializedName("mascotColor")
    val mascotColor: String,
    @SerializedName("elementFengShui")
    val elementFengShui: String,
    @SerializedName("personalityType")
    val personalityType: String,
    @SerializedName("temperament")
    val temperament: String,
    @SerializedName("luckNumber")
    val luckNumber: Int,
    @SerializedName("health")
    val health: Int,
    @SerializedName("willpower")
    val willpower: Int,
    @SerializedName("luck")
    val luck: Int,
    @SerializedName("talent")
    val talent: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("creation")
    val creation: Int,
    @SerializedName("personality")
    val personality: PersonalityDto,
    @SerializedName("traits")
    val traits: TraitsDto
)
