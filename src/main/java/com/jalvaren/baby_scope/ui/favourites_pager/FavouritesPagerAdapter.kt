/*
 * Pager adapter with two fixed pages: position 0 builds an AllNamesFragment and position 1 a
 * FavouritesFragment, and each new instance is stored in a field.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllNamesFragment
import com.jalvaren.baby_scope.ui.favourites_pager.favourites.FavouritesFragment

class FavouritesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Set only when createFragment runs. It stays null until then and holds the most recent
     * instance after a recreation.
     */
    var allNamesFragment : AllNamesFragment? = null
    var favouritesFragment : FavouritesFragment? = null

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> AllNamesFragment().also { allNamesFragment = it }
            1 -> FavouritesFragment().also { favouritesFragment = it }
            else -> throw IndexOutOfBoundsException()
        }

    }

    override fun getItemCount() = 2

}
