package com.jalvaren.baby_scope

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.ui.achievement_description.AchievementDescriptionFragment
import com.jalvaren.baby_scope.ui.achievements.AchievementsFragment

/**
 * A tap on an achievement opens its description; the achievement goes as a JSON string under
 * "achievement", which AchievementDescriptionFragment reads.
 */
class AchievementClickHandler(private val fragment: AchievementsFragment) : (AchievementDto, Int) -> Unit {
    override fun invoke(achievement: AchievementDto, position: Int) {
        val json = Gson().toJson(achievement)
        fragment.presenter.addScreen(FragmentScreen("AchievementDescriptionFragment") {
            AchievementDescriptionFragment().apply {
                arguments = Bundle().apply { putString("achievement", json) }
            }
        })
    }
}
