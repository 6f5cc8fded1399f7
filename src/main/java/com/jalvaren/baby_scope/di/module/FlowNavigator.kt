package com.jalvaren.baby_scope.di.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesFragment

/**
 * Navigator that changes transactions for one screen only.
 */
class FlowNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager
) :
    AppNavigator(activity, containerId, fragmentManager) {
    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        transaction: FragmentTransaction,
        currentFragment: Fragment?,
        fragment: Fragment
    ) {
        // Only SubscriptionsNamesFragment gets custom animations; any other fragment keeps the
        // transaction unchanged.
        when (fragment is SubscriptionsNamesFragment) {
            true -> {
                transaction.apply {
                    // Enter slides in from the bottom; exit and pop-enter use 0, meaning no
                    // animation; pop-exit slides out to the bottom (the literal anim id of the
                    // original build, which aapt 1 can't pin: its type 0x01 is always attr).
                    setCustomAnimations(
                        R.anim.slide_in_bottom,
                        0,
                        0,
                        R.anim.slide_out_bottom
                    )
                }
            }
            false -> {}
        }

    }

}
