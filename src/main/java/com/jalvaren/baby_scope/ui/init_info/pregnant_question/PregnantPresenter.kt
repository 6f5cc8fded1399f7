/*
 * Records the user's answer to the pregnancy question and moves on to the baby-info screen. The
 * router and preferences repository are filled by App.component in init, so both are ready once
 * construction finishes.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoFragment

import de.adorsys.android.securestoragelibrary.SecurePreferences

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PregnantPresenter : InfoPresenter<PregnantView>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    init {
        App.component.inject(this)
    }

    /**
     * Writes the answer to SecurePreferences under "isDistiny" before navigating, and passes the
     * same value to BabyInfoFragment.newInstance.
     */
    fun goToBabyInfoScreen(isDestiny: Boolean) {
        SecurePreferences.setValue(sharedPreferences.context, "isDistiny", isDestiny)
        val screen = FragmentScreen("BabyInfoFragment") { BabyInfoFragment.newInstance(isDestiny) }
        router.navigateTo(screen)
    }

    override fun goBack() {
    }
}
