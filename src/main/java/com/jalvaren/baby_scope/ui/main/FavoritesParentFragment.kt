/*
 * Gives the favorites tab its own navigation container, whose child stack starts at the favorites
 * list screen.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.favorites.FavoritesFragment

class FavoritesParentFragment : TabNavigationFragment() {

    override fun getNavigationKey(): String = "FavoritesParentTabFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A child restored after recreation is kept; the root screen is set only when the
        // container shows nothing yet.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("FavoritesFragment") { FavoritesFragment() })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
