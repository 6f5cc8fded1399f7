/*
 * Gson model of one achievement; the JSON key "id" fills achievementId, and the other keys match
 * the field names.
 */
package com.jalvaren.baby_scope.data.achievement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so instances can go through Java serialization.
 */
data class AchievementDto(
    @SerializedName("id")
    val achievementId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isGet")
    val isGet: Boolean,
) : Serializable
