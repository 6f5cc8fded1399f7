/*
 * The Moxy view contract for this screen adds nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.achievement_description

import com.jalvaren.baby_scope.BaseMvpView

interface AchievementDescriptionView : BaseMvpView {

}
