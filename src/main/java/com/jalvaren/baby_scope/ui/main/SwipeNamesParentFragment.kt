/*
 * Hosts a tab whose content area starts on the general names screen and reacts to subscription
 * state pushed in through update. When the subscription turns from inactive to active, it reaches
 * through the general fragment's pager adapter to the names swipe fragment, animates the top card
 * off to the right, sets a swipe threshold and shows the bottom buttons. When asked, it also has
 * that fragment's presenter reload the full names and clears two flags on MainActivity.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class SwipeNamesParentFragment() : TabNavigationFragment() {
    companion object {
        const val NAMES_GENERAL_KEY = "NamesGeneralFragment"
    }

    override val navigationKey: String
        get() = "SwipeNamesParentTabFragment"

    var isActiveSubscription: Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only replace when content_layout is empty, so a recreated fragment keeps its restored
        // child screen instead of getting a second one.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            // Cicerone uses the screen key as the fragment tag, which is how update finds this
            // fragment by NAMES_GENERAL_KEY.
            cicerone.router.replaceScreen(FragmentScreen(NAMES_GENERAL_KEY) { NamesGeneralFragment() })
        }
    }

    fun update(isActiveSubscription: Boolean, isNeedUpdateNamesSubscription: Boolean, isAllNamesSubscription: Boolean) {
        // Card work happens only on a change to active; a repeated value or a change to inactive
        // skips it.
        if (isActiveSubscription != this.isActiveSubscription) {
            if (isActiveSubscription) {
                val generalFragment =
                        childFragmentManager.findFragmentByTag(NAMES_GENERAL_KEY) as NamesGeneralFragment
                val currentPagerAdapter =
                        generalFragment.binding.viewPager.adapter as NamesGeneralPagerAdapter
                val namesSwipeFragment = currentPagerAdapter.namesFragment

                // Swipe the limit card away once the subscription becomes active
                namesSwipeFragment?.let {
                    // Set before the swipe starts.
                    namesSwipeFragment.isNeedRemoveCardWithLimit = true
                    val setting = SwipeAnimationSetting.Builder()
                            .setDirection(Direction.Right)
                            .setDuration(200)
                            .setInterpolator(AccelerateInterpolator())
                            .build()
                    // The swipe goes right over 200 ms and speeds up as it moves.
                    namesSwipeFragment.manager.setSwipeAnimationSetting(setting)
                    namesSwipeFragment.binding.cardStackView.swipe()
                    // The threshold is set only after the swipe has been started.
                    namesSwipeFragment.manager.setSwipeThreshold(0.3f)
                    namesSwipeFragment.showBottomNamesButtons()
                }

            }
        }

        // Written after the comparison so the next call compares against this value.
        this.isActiveSubscription = isActiveSubscription

        // Runs whether or not the subscription changed above.
        if (isNeedUpdateNamesSubscription) {
            val generalFragment =
                    childFragmentManager.findFragmentByTag(NAMES_GENERAL_KEY) as NamesGeneralFragment
            val currentPagerAdapter =
                    generalFragment.binding.viewPager.adapter as NamesGeneralPagerAdapter
            currentPagerAdapter.namesFragment
                    ?.presenter?.reloadFullNames(isAllNamesSubscription)
            (activity as MainActivity).isNeedUpdateNamesFromSettings = false
            (activity as MainActivity).isNewGender = false
        }
    }
}
