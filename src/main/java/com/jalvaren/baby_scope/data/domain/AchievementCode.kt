package com.jalvaren.baby_scope.data.domain

/**
 * Achievements that screens grant by code; id is the achievement id the server knows.
 */
enum class AchievementCode(val id: Int) {
    SOUND_POPUP(2)
}
