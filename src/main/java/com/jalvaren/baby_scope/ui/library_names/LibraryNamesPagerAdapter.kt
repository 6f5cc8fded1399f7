package com.jalvaren.baby_scope.ui.library_names

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesFragment

/**
 * Always three pages. Any other position throws IndexOutOfBoundsException.
 */
class LibraryNamesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Set only when page 1 is created. Read by the fragment's back handling.
     */
    var namesFragment: GenderLibraryNamesFragment? = null

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 ->  return GenderLibraryNamesFragment(null)
            1 -> namesFragment = GenderLibraryNamesFragment("F")
            2 ->  return GenderLibraryNamesFragment("M")
            else -> throw IndexOutOfBoundsException()
        }
        return namesFragment as Fragment
    }

    override fun getItemCount(): Int {
        return 3
    }
}
