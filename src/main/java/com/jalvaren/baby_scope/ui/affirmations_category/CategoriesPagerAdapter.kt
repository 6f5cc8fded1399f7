/*
 * Supplies the two pages of the category pager, with the pregnancy categories first and the mom
 * categories second.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvaren.baby_scope.ui.affirmations_category.mom.CategoriesMomFragment
import com.jalvaren.baby_scope.ui.affirmations_category.pregnant.CategoriesPregnantFragment

class CategoriesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at two pages, matching the two branches of `createFragment` below.
     */
    override fun getItemCount(): Int = 2

    /**
     * A new fragment is built for each request, and any position other than 0 or 1 throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CategoriesPregnantFragment()
            1 -> CategoriesMomFragment()
            else -> throw IndexOutOfBoundsException()
        }
    }
}
