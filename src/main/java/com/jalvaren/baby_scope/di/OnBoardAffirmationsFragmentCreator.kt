/*
 * Builds one of the two onboarding affirmation fragments. The public constructors fix
 * screenNumber, so callers pick the screen by which constructor they use. The list is passed as
 * JSON made by the target fragment's own Gson, together with the category name.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first.FirstOnBoardAffirmFragment
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmFragment

class OnBoardAffirmationsFragmentCreator private constructor(private val affirmations: List<*>, private val categoryName: String = "",  private val screenNumber: Int) : Creator<FragmentFactory, Fragment> {

    /**
     * An ArrayList alone gives screen 0 with an empty category name.
     */
    constructor(affirmations: ArrayList<*>): this(affirmations, screenNumber = 0)

    /**
     * Any List plus a category name gives screen 1.
     */
    constructor(affirmations: List<*>, categoryName: String): this(affirmations, categoryName = categoryName,screenNumber = 1)

    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        // Only the two public constructors call the private one, so screenNumber is always 0 or 1
        // here and else means the second screen.
        when (screenNumber) {
            0 -> FirstOnBoardAffirmFragment().apply {
                arguments = Bundle().apply {
                    putString("affirmations", FirstOnBoardAffirmFragment.gson.toJson(affirmations))
                    putString("categoryName", categoryName)
                }
            }
            else -> SecondOnBoardAffirmFragment().apply {
                arguments = Bundle().apply {
                    putString("affirmations", SecondOnBoardAffirmFragment.gson.toJson(affirmations))
                    putString("categoryName", categoryName)
                }
            }
        }
    }
}
