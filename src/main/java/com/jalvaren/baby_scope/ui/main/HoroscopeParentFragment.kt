/*
 * Gives the horoscope tab its own navigation container, rooted at a horoscope screen built with
 * its factory flag set to true.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.horoscope.HoroscopeFragment

class HoroscopeParentFragment : TabNavigationFragment() {

    override val navigationKey = "HoroscopeParentTabFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checking the container first keeps a child restored after recreation instead of
        // replacing it with a new one.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("HoroscopeFragment") { HoroscopeFragment.newInstance(true) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
