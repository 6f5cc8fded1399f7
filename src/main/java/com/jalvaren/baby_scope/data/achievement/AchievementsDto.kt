/*
 * Wraps the list of achievements found under the JSON key "achievements".
 */
package com.jalvaren.baby_scope.data.achievement

import com.google.gson.annotations.SerializedName

data class AchievementsDto(
    @SerializedName("achievements")
    val achievements: List<AchievementDto>,
)
