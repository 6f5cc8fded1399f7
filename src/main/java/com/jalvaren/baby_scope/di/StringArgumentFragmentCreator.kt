/*
 * Builds one of eight fragments for Cicerone from a single string value. classId chooses both the
 * fragment and the Bundle key the value goes under. Most branches use a fixed key such as
 * "fromScreen", "url" or "chooseScreen", while two branches use the value itself as the key. The
 * secondary constructors fix the value: the no-argument form gives the names subscription screen
 * with "fromRewind", and the Int form pairs "fromIntro" with any id.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.intro.pregnant_question_intro.PregnantAuthFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionFragment
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment
import com.jalvaren.baby_scope.ui.webview.WebViewFragment

/** Fragment creator taking one string argument; [classId] selects the fragment. */
class StringArgumentFragmentCreator(
    val value: String,
    val classId: Int
) : Creator<FragmentFactory, Fragment> {

    /**
     * Equivalent to value "fromRewind" with id 2, so create builds SubscriptionsNamesFragment with
     * fromScreen "fromRewind" and chosenScreen "namesScreen".
     */
    constructor() : this("fromRewind", 2)

    /**
     * The single-argument form fixes the value to "fromIntro". For example, StringArgumentFragmentCreator(4)
     * builds PregnantAuthFragment with "fromIntro" as both key and value.
     */
    constructor(classId: Int) : this("fromIntro", classId)

    /**
     * The FragmentFactory is unused, and each call builds a new fragment with a new Bundle, so one
     * creator can be invoked repeatedly.
     */
    override fun create(argument: FragmentFactory): Fragment {
        return when (classId) {
            0 -> {
                val fragment: Fragment = FakeLoaderAuthFragment()
                val bundle = Bundle()
                // The value is both key and value, so a different value lands under a different
                // key. With "fromIntro", the Bundle holds "fromIntro" → "fromIntro".
                bundle.putString(value, value)
                fragment.setArguments(bundle)
                fragment
            }
            1 -> {
                val fragment: Fragment = SubscriptionsFragment()
                val bundle = Bundle()
                bundle.putString("fromScreen", value)
                fragment.setArguments(bundle)
                fragment
            }
            2 -> {
                val fragment: Fragment = SubscriptionsNamesFragment()
                val bundle = Bundle()
                bundle.putString("fromScreen", value)
                // The chosen screen is fixed to "namesScreen", whatever value holds.
                bundle.putString("chosenScreen", "namesScreen")
                fragment.setArguments(bundle)
                fragment
            }
            3 -> {
                val fragment: Fragment = NameDescriptionFragment()
                val bundle = Bundle()
                bundle.putString("fromScreen", value)
                fragment.setArguments(bundle)
                fragment
            }
            4 -> {
                val fragment: Fragment = PregnantAuthFragment()
                val bundle = Bundle()
                bundle.putString(value, value)
                fragment.setArguments(bundle)
                fragment
            }
            5 -> {
                val fragment: Fragment = WebViewFragment()
                val bundle = Bundle()
                // The value is stored as a raw string under "url", with no encoding or check.
                bundle.putString("url", value)
                fragment.setArguments(bundle)
                fragment
            }
            6 -> {
                val fragment: Fragment = AttemptsEndedFragment()
                val bundle = Bundle()
                bundle.putString("fromScreen", value)
                fragment.setArguments(bundle)
                fragment
            }
            else -> {
                // Any id outside 0 to 6, such as 7 or -1, reaches this branch and stores the value
                // under "chooseScreen".
                val fragment: Fragment = PaywallStartFragment()
                val bundle = Bundle()
                bundle.putString("chooseScreen", value)
                fragment.setArguments(bundle)
                fragment
            }
        }
    }
}
