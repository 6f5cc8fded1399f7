/*
 * Gives the affirmations tab its own navigation container, rooted at the affirmation category
 * screen.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsCategoryFragment

class AffirmationsParentFragment : TabNavigationFragment() {

    override fun getNavigationKey(): String = "AffirmationsParentTabFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only an empty container gets the root screen, so a child restored after recreation is
        // kept instead of replaced.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("AffirmationsCategoryFragment") { AffirmationsCategoryFragment() })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
