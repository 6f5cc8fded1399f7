/*
 * Declares the two achievement-specific calls the presenter makes on top of BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.achievements

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.achievement.AchievementDto

interface AchievementsView : BaseMvpView {
    fun showAchievements(achievements: List<AchievementDto>)
    fun setCountAchievement(count: Int)
}
