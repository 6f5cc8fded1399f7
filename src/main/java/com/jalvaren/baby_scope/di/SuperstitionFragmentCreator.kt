/*
 * Serves two unrelated roles depending on how it is built. As a Cicerone Creator it builds a
 * SuperstitionFragment from a Superstition and a color, and as an accessibility command it sets a
 * side sheet's state.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.material.sidesheet.SideSheetBehavior
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.ui.superstition_description.SuperstitionFragment

// Holds either a superstition with its color, or a side sheet with the state to set.
class SuperstitionFragmentCreator(private val target: Any, private val value: Int) : AccessibilityViewCommand, Creator<FragmentFactory, Fragment> {
    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        // create needs a Superstition target; the object goes in as JSON through the fragment's
        // Gson because Bundle cannot hold it directly.
        val superstition = target as Superstition
        SuperstitionFragment().apply {
            arguments = Bundle().apply {
                putString("gossip", SuperstitionFragment.gson.toJson(superstition))
                putInt("color", value)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).setState(value)
        // perform needs a SideSheetBehavior target and treats value as the state to set; returning
        // true reports the command as handled.
        return true
    }
}
