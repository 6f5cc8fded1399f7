/*
 * Builds a SubscriptionsNamesFragment with fromScreen "fromRewind" and chosenScreen "namesScreen",
 * the same arguments that StringArgumentFragmentCreator's no-argument form produces.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesFragment

class SubscriptionsGeneralScreenCreator : Creator<FragmentFactory, Fragment> {
    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        SubscriptionsNamesFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", "fromRewind")
                putString("chosenScreen", "namesScreen")
            }
        }
    }
}
