/*
 * Builds the name-detail fragment for Cicerone navigation, choosing the AI-name or the
 * library-name screen by screenNumber and passing the name id as its only argument.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoFragment
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoFragment

class NameInfoFragmentCreator(private val nameId: Int, private val screenNumber: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        // Only 0 selects the AI screen; any other value, such as 1 or -1, falls to the library
        // screen.
        when (screenNumber) {
            0 -> AiNameInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("nameId", nameId)
                }
            }
            else -> LibraryNameInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("nameId", this@NameInfoFragmentCreator.nameId)
                }
            }
        }
    }
}
