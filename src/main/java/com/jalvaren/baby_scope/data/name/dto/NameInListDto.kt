package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keys mix snake_case (full_name, favourite) and camelCase (mascotColor), so each SerializedName
 * must stay exact. properties is a concrete ArrayList, so Gson builds that type. Missing keys
 * leave nulls or zeros despite non-null types.
 */
data class NameInListDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("favourite")
    val isFavourite: Boolean,
    @SerializedName("properties")
    val properties: ArrayList<PropertyDto>,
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
