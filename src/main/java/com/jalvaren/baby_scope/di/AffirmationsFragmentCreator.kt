/*
 * Builds an AffirmationsFragment for Cicerone navigation and puts the category name, the intro
 * flag and the affirmation list in its arguments Bundle.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment

class AffirmationsFragmentCreator(private val categoryName: String, private val affirmations: List<*>, private val isFromIntro: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        AffirmationsFragment().apply {
            arguments = Bundle().apply {
                // The list goes in as a JSON string made by the fragment's shared Gson, because
                // Bundle has no setter for an arbitrary List.
                putString("affirmations", AffirmationsFragment.gson.toJson(affirmations))
                putString("categoryName", categoryName)
                putBoolean("isFromIntro", isFromIntro)
            }
        }
    }
}
