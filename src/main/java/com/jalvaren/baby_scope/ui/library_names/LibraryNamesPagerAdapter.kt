package com.jalvaren.baby_scope.ui.library_names

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesFragment

/**
 * Always three pages. Any other position throws IndexOutOfBoundsException.
 */
class LibraryNamesPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Set when page 1 is created; after a restore, which skips createFragment, read from the
     * fragment manager under the adapter's tag for page 1. Read by the fragment's back handling.
     */
    var namesFragment: GenderLibraryNamesFragment? = null
        get() = field ?: fragment.childFragmentManager.findFragmentByTag("f1") as? GenderLibraryNamesFragment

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
