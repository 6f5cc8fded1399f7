/*
 * Hosts the names tab, whose child stack starts at the general names screen with a pager holding a
 * card-stack names fragment. update reaches through that chain to drop placeholder cards, restore
 * the card controls and trigger a reload, then clears two activity flags. The casts and
 * requireView calls throw unless that fragment is added under its tag with a live view and the
 * host is a MainActivity.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import com.yuyakaido.android.cardstackview.CardStackView

class MusicsParentFragment : TabNavigationFragment() {

    override val navigationKey = "MusicsParentFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("NamesGeneralFragment") { NamesGeneralFragment() })
        }
    }

    /**
     * The two steps run independently of each other, and fullReload only matters when reloadNames
     * is set.
     */
    fun update(removeStubNames: Boolean, reloadNames: Boolean, fullReload: Boolean) {
        if (removeStubNames) {
            val namesGeneralFragment = childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
            val viewPager = namesGeneralFragment.requireView().findViewById<ViewPager2>(R.id.viewPager)
            val adapter = viewPager.adapter as NamesGeneralPagerAdapter
            val namesFragment = adapter.namesFragment
            if (namesFragment != null) {
                val allNames = namesFragment.adapter.names
                // Cards with id 100500 are placeholders that get dropped here
                val stubs = allNames.filter { it.id == 100500 }
                if (stubs.isNotEmpty()) {
                    // Stubs are removed by equality from a copy, and the adapter gets a new list
                    // rather than the old one mutated.
                    val filteredNames = allNames.toMutableList().apply { removeAll(stubs) }
                    namesFragment.adapter.names = ArrayList(filteredNames)
                    // Positions come from the old list and are notified highest first, so earlier
                    // removals do not shift later ones; stubs at 1 and 3 notify 3, then 1.
                    allNames.indices.filter { allNames[it].id == 100500 }.reversed().forEach { namesFragment.adapter.notifyItemRemoved(it) }
                    if (filteredNames.isEmpty()) {
                        // The list held only placeholders, so real names are requested.
                        namesFragment.presenter.getNames()
                    }
                }
                val v = namesFragment.requireView()
                // Runs whether or not stubs were found: the layout manager is reattached with a
                // 0.3 swipe threshold and the four action buttons are shown.
                namesFragment.manager.setSwipeThreshold(0.3f)
                v.findViewById<CardStackView>(R.id.cardStackView).layoutManager = namesFragment.manager
                v.findViewById<FloatingActionButton>(R.id.skip_button).visibility = View.VISIBLE
                v.findViewById<FloatingActionButton>(R.id.rewindButton).visibility = View.VISIBLE
                v.findViewById<FloatingActionButton>(R.id.like_button).visibility = View.VISIBLE
                v.findViewById<FloatingActionButton>(R.id.playBtn).visibility = View.VISIBLE
            }
        }
        if (reloadNames) {
            val namesGeneralFragment = childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
            val viewPager = namesGeneralFragment.requireView().findViewById<ViewPager2>(R.id.viewPager)
            val adapter = viewPager.adapter as NamesGeneralPagerAdapter
            val namesFragment = adapter.namesFragment
            // With no names fragment yet, the reload is skipped but the flags below are still
            // cleared.
            namesFragment?.presenter?.reloadFullNames(fullReload)
            (activity as MainActivity).isNeedUpdateNamesFromSettings = false
            (activity as MainActivity).isNewGender = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
