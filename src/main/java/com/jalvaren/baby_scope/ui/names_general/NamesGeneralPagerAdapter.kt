package com.jalvaren.baby_scope.ui.names_general

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesFragment
import com.jalvaren.baby_scope.ui.names_general.matches.MatchesFragment
import com.jalvaren.baby_scope.ui.names_general.names.NamesFragment

/**
 * Remembers the last fragment created for each position. A field stays null until its page is
 * created, and a recreated page replaces it. After a restore, which brings the pages back without
 * createFragment, a field reads the page from the fragment manager under the adapter's tag ("f"
 * and the position).
 */
class NamesGeneralPagerAdapter(private val fragment: Fragment): FragmentStateAdapter(fragment) {

    var namesFragment: NamesFragment? = null
        get() = field ?: fragment.childFragmentManager.findFragmentByTag("f0") as? NamesFragment
    var favMixNamesFragment: FavMixNamesFragment? = null
        get() = field ?: fragment.childFragmentManager.findFragmentByTag("f1") as? FavMixNamesFragment
    var matchesFragment: MatchesFragment? = null
        get() = field ?: fragment.childFragmentManager.findFragmentByTag("f2") as? MatchesFragment
    override fun getItemCount(): Int = 3
    /**
     * Positions 0, 1 and 2 map to names, mix and matches; any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
         when (position) {
            0 ->{

                val f = NamesFragment()
                namesFragment = f

                return f
            }
            1 -> {
                val f = FavMixNamesFragment()
                favMixNamesFragment = f
                return f
            }
            2 ->{
                val f = MatchesFragment()
                matchesFragment = f
                return f
            }
            else -> throw  IndexOutOfBoundsException()
        }
    }
}
