/*
 * Builds Cicerone FragmentScreen destinations, one function per screen, each pairing a fixed
 * string key with a creator lambda that builds the fragment and fills its argument Bundle. Calling
 * a function here builds nothing; the lambda runs whenever the screen is asked for its fragment,
 * so each navigation gets a new fragment carrying the captured parameters. Objects such as names,
 * music lists and content types are turned into JSON strings with Gson, and plain strings,
 * booleans and ints go in directly. The keys and formats written here must match what each
 * fragment reads back.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoFragment
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.horoscope.HoroscopeFragment
import com.jalvaren.baby_scope.ui.music.MusicFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionFragment
import com.jalvaren.baby_scope.ui.settings.SettingsFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.favourite_name_description.FavouriteNameFragment
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNameFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment
import com.jalvaren.baby_scope.ui.webview.WebViewFragment

object Screens {

    /**
     * Wraps a creator lambda as a FragmentScreen. The creator receives a FragmentFactory, but
     * every lambda in this object ignores it and calls a constructor or newInstance directly.
     */
    private fun fragmentScreen(screenKey: String, creator: Creator<FragmentFactory, Fragment>) =
        FragmentScreen(key = screenKey, fragmentCreator = creator)

    /**
     * The fromScreen string is stored unchanged under "fromScreen", the same key that
     * subscriptionScreen and subscriptionsIntroFragmentScreen use.
     */
    fun nameDescriptionScreen(fromScreen: String) = fragmentScreen(
        screenKey = "NameDescriptionFragment"
    ) {
        NameDescriptionFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
            }
        }
    }

    fun subscriptionScreen(fromScreen: String) = fragmentScreen(
        screenKey = "SubscriptionsFragment"
    ) {
        SubscriptionsFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
            }
        }
    }

    fun generalScreen() = fragmentScreen(screenKey = "GeneralFragment") {
        GeneralFragment()
    }

    /**
     * Two strings go in: the origin under "fromScreen", and the choosenScreen parameter under the
     * key "chosenScreen".
     */
    fun subscriptionsIntroFragmentScreen(fromScreen: String, choosenScreen: String) = fragmentScreen(
        screenKey = "SubscriptionsIntroFragment"
    ) {
        SubscriptionsIntroFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
                putString("chosenScreen", choosenScreen)
            }
        }
    }

    /**
     * The Boolean defaults to false and goes to SettingsFragment.newInstance, so this function
     * writes no Bundle keys of its own.
     */
    fun settingsScreen(fromScreen: Boolean = false) = fragmentScreen(screenKey = "SettingsFragment") {
        SettingsFragment.newInstance(fromScreen)
    }

    /**
     * The name is written with the Gson instance held by FavAstroNameInfoFragment, so whatever
     * configuration that instance has applies to the JSON.
     */
    fun favAstroNameInfoFragment(name: Name, fromScreen: String) = fragmentScreen(
        screenKey = "FavAstroNameInfoFragment"
    ) {
        FavAstroNameInfoFragment().apply {
            arguments = Bundle().apply {
                putString("name", FavAstroNameInfoFragment.gson.toJson(name))
                // The source screen is stored under an empty key.
                putString("", fromScreen)
            }
        }
    }

    /**
     * The fragment is built by its fully qualified name because this function has the same simple
     * name as the fragment class.
     */
    fun UniverseAddFragment() = fragmentScreen(screenKey = "UniverseAddFragment") {
        com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddFragment()
    }

    /**
     * UniverseFragment reads the message as JSON from the "universe" argument.
     */
    fun UniverseFragment(universe: com.jalvaren.baby_scope.data.UniverseDto) = fragmentScreen(screenKey = "UniverseFragment") {
        // The qualified name is needed for the same reason: this function is itself called
        // UniverseFragment.
        com.jalvaren.baby_scope.ui.universe.universe.UniverseFragment().apply {
            arguments = Bundle().apply { putString("universe", Gson().toJson(universe)) }
        }
    }

    /**
     * The general name goes as JSON under "name", the key FavouriteGeneralNameFragment reads.
     */
    fun FavouriteGeneralNameScreen(name: NameGeneralDto) = fragmentScreen(
        screenKey = "FavouriteGeneralNameFragment"
    ) {
        // Each call makes a new Gson, and the JSON is produced when the fragment is built, not
        // when this screen function runs.
        FavouriteGeneralNameFragment().apply {
            arguments = Bundle().apply {
                putString("name", Gson().toJson(name))
            }
        }
    }

    /**
     * The astro name goes as JSON under "name", the key FavouriteNameFragment reads.
     */
    fun FavouriteNameScreen(name: Name) = fragmentScreen(screenKey = "FavouriteNameFragment") {
        FavouriteNameFragment().apply {
            arguments = Bundle().apply {
                putString("name", Gson().toJson(name))
            }
        }
    }

    /**
     * Unlike settingsScreen, fromScreen has no default here and must always be passed.
     */
    fun horoscopeScreen(fromScreen: Boolean) = fragmentScreen(
        screenKey = "HoroscopeFragment"
    ) {
        HoroscopeFragment.newInstance(fromScreen)
    }

    /**
     * The category name, the affirmation strings and the favourite flag go to newInstance in that
     * order.
     */
    fun affirmationsScreen(categoryName: String, affirmations: List<String>, isFav: Boolean) = fragmentScreen(
        screenKey = "AffirmationsFragment"
    ) {
        AffirmationsFragment.newInstance(categoryName, affirmations, isFav)
    }

    /**
     * MusicFragment reads the list and the chosen track as JSON and the track's place in the list.
     */
    fun musicScreen(musics: List<Music>, music: Music) = fragmentScreen(screenKey = "MusicFragment") {
        MusicFragment().apply {
            arguments = Bundle().apply {
                putString("musics", Gson().toJson(musics))
                putString("music", Gson().toJson(music))
                // indexOf compares with equals and returns the first match, or -1 when the track
                // is absent. For example, [a, b, c] with b stores 1, and a track outside the list
                // stores -1.
                putInt("index_music", musics.indexOf(music))
            }
        }
    }

    /**
     * WebViewFragment reads a document type as a Gson string under "contentType".
     */
    fun openWebViewFragment(contentType: WebViewFragment.ContentType) = fragmentScreen(
        screenKey = "WebViewFragment"
    ) {
        WebViewFragment().apply {
            arguments = Bundle().apply {
                // The content type is written with WebViewFragment's own Gson instance, not a new
                // one.
                putString("contentType", WebViewFragment.gson.toJson(contentType))
            }
        }
    }

    /**
     * This overload shares the "WebViewFragment" key with the content-type overload but stores a
     * raw string under "url" instead. The fragment gets only one of the two keys, depending on
     * which overload built it.
     */
    fun openWebViewFragment(url: String) = fragmentScreen(screenKey = "WebViewFragment") {
        WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }

}
