/*
 * Produces objects for GeneralFragment on demand as a no-argument function, with the result picked
 * by classId. 0 returns the presenter from the fragment's existing component, and the `!!` throws
 * if that component is still null. Any other classId builds a new Dagger ContentComponent chained
 * to the parent TabNavigationFragment's component.
 */
package com.jalvaren.baby_scope.ui.general

import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment

class GeneralFragmentProvider (private val fragment: GeneralFragment,
                               private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId){
            0 -> return fragment.component!!.generalPresenter
            else -> {
                var currentComponent: ContentComponent? = null
                // While the fragment is detached, its context is null and the provider returns
                // null. The cast of parentFragment throws if the parent is not a
                // TabNavigationFragment.
                if (fragment.context != null) {
                    currentComponent = DaggerContentComponent.builder()
                        .flowComponent((fragment.parentFragment as TabNavigationFragment).component)
                        .contentModule(
                            ContentModule(
                                fragment,
                                fragment.requireContext()
                            )
                        )
                        .build()
                }
                return currentComponent
            }
        }
    }
}
