package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.library_names.LibraryNamesFragment

class LibraryNamesParentFragment: TabNavigationFragment() {

    /**
     * MainActivityActions looks up this same string as a fragment tag to reuse the tab, so the two
     * must stay equal.
     */
    override val navigationKey = "LibraryNamesParentTabFragment"

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only an empty container gets the first screen, so a restored back stack is not replaced.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("LibraryNamesFragment") { LibraryNamesFragment() })
        }
    }

}
