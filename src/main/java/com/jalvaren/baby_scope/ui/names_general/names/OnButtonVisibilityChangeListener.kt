package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.databinding.QuestMusicItemBinding

/**
 * Declares callbacks that toggle card swiping and button visibility, skip or close quest cards,
 * navigate, set the root background from an Int id, and start a player from a
 * QuestMusicItemBinding.
 */
interface OnButtonVisibilityChangeListener {
    fun onUniverseCollectButtonClicked(name: String)
    fun setIsGetFiveSwipe()
    fun setSwipeCardsEnabledOrDisabled(enabled: Boolean)
    fun showOrHideFullProfileBtn(toShow: Boolean)
    fun hideBottomNamesButtons()
    fun skipSixQuest()
    fun goToGeneralContentFragment()
    fun setBackgroundRootLayout(id: Int)
    fun initPlayerFromCard(questMusicItemBinding: QuestMusicItemBinding)
    fun closeCardQuest()
}
