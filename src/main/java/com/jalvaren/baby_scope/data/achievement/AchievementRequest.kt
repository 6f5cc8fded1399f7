/*
 * Request body that Gson writes as {"achievement_id": n}; Gson still serializes the private field,
 * through reflection.
 */
package com.jalvaren.baby_scope.data.achievement

import com.google.gson.annotations.SerializedName

data class AchievementRequest(
    @SerializedName("achievement_id")
    private val achievementId: Int
)
