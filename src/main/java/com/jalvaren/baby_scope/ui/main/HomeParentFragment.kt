/*
 * Hosts the home tab's navigation stack, showing HomeFragment in content_layout the first time,
 * and forwards two outside requests to that HomeFragment, found by the tag HomeFragment.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.home.HomeFragment

class HomeParentFragment : TabNavigationFragment() {

    override val navigationKey = "HomeParentTabFragment"

    companion object {
        fun newInstance() = HomeParentFragment()
    }

    /**
     * Unlike hideProgressBar, this uses a plain cast, so it throws if no fragment tagged
     * HomeFragment is attached yet; call it only after the child screen exists.
     */
    fun getAttemptsFromAttemptsScreen() {
        val homeFragment =
            childFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        homeFragment.presenter.getAttemptsFromAttemptsScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            // The screen key HomeFragment is the tag the lookups in this class search for, so the
            // two strings must stay equal.
            cicerone.router.replaceScreen(FragmentScreen("HomeFragment") { HomeFragment() })
        }
    }

    /**
     * Quietly does nothing if HomeFragment is not attached.
     */
    fun hideProgressBar() {
        val homeFragment =
            childFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment
        homeFragment?.hideProgressBar()
    }
}
