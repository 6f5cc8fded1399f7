/*
 * Hosts the general tab's own navigation stack: on first creation it puts the general screen into
 * content_layout, and update lets outside code ask the GeneralFragment inside it to reload its
 * content.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.general.GeneralFragment

class GeneralParentFragment : TabNavigationFragment() {

    override val navigationKey = "GeneralParentTabFragment"

    companion object

    /**
     * Does nothing when shouldUpdate is false, when no child tagged GeneralFragment is attached,
     * or when its presenter is null, because of the as? cast and the ?. calls.
     */
    fun update(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            val generalFragment =
                childFragmentManager.findFragmentByTag("GeneralFragment") as? GeneralFragment
            generalFragment?.presenter?.getAllContent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only an empty container gets the initial screen, so a re-created fragment keeps its
        // restored child instead of having it replaced.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(Screens.generalScreen())
        }
    }

}
