/*
 * Supplies ViewPager2 with exactly two pages, all names at position 0 and favourites at 1, each
 * built as a new fragment.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvaren.baby_scope.ui.settings.favourites_pager.all.AllAstroNamesProfileFragment
import com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites.FavoritesAstroNamesProfileFragment

class FavouritesPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Set only when page 0 is created, so it is null until then and afterwards refers to the most
     * recently created page-0 fragment.
     */
    var allNamesFragment: AllAstroNamesProfileFragment? = null
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> AllAstroNamesProfileFragment().also { allNamesFragment = it }
            1 -> FavoritesAstroNamesProfileFragment()
            else -> throw IndexOutOfBoundsException()
        }
}
