/*
 * Handles taps on the cards of GeneralFragment, with one branch per card type chosen by the
 * classId fixed at construction. Each branch casts the single argument to the type that card
 * passes (Music, View or CategoryAffirmations), reports an analytics event through YandexMetrica,
 * and then hands off to the fragment's presenter, usually to push a screen. A tap whose argument
 * has the wrong type throws ClassCastException at the cast. Any classId outside 0–8 falls through
 * to the daily-name screen.
 */
package com.jalvaren.baby_scope.ui.general

import android.content.Context
import android.view.View
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first.FirstOnBoardAffirmFragment
import com.jalvaren.baby_scope.ui.universe.universes.UniversesFragment
import com.yandex.metrica.YandexMetrica

/**
 * Used as a plain `(Any?) -> Unit` listener, so one instance is created per card kind and its
 * classId never changes.
 */
class GeneralFragmentClickHandler(
    private val fragment: GeneralFragment,
    private val classId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // The bare `as` cast smart-casts p1 to Music for the lines below. Music cards (0,
                // 2, 3) differ only in the event they report.
                p1 as Music
                YandexMetrica.reportEvent("GeneralFragment:  кликнул для малыша внутри")
                fragment.presenter.onMusicsClickedFromCard(p1)
            }
            1 -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на послание малышу")
                fragment.presenter.addScreen(FragmentScreen ("UniversesFragment") { UniversesFragment() })
            }
            2 -> {
                p1 as Music
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на белый шум")
                fragment.presenter.onMusicsClickedFromCard(p1)
            }
            3 -> {
                p1 as Music
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на релаксацию для мам")
                fragment.presenter.onMusicsClickedFromCard(p1)
            }
            4 -> {
                p1 as CategoryAffirmations
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на аффирмацию")
                // Only items with isPaied set open content. Any other item sends the user to the
                // subscription screen, tagged with "GeneralFragment" as its source.
                if (p1.isPaied){
                    // The intro card is recognised only by an exact match of its title against
                    // this fixed string. A card with any other title, paid or not, takes the
                    // normal affirmation path.
                    if (p1.title ==
                        "Что такое позитивные установки?"){
                        val list = ArrayList<Any>()
                        // The intro fragment is given a new empty list.
                        fragment.presenter.addScreen(FragmentScreen ("FirstOnBoardAffirmFragment") { FirstOnBoardAffirmFragment(list) })
                        // the intro is shown only once
                        fragment.presenter.sharedPreferences.context
                            .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("isShowIntroAffirmation", false)
                            .apply()
                    }else {
                        // A null title is passed as an empty string, so getAffirmations always
                        // receives a non-null title.
                        fragment.presenter.getAffirmations(p1.product.id, p1.title ?: "")
                    }
                } else{
                    fragment.presenter.addScreen(Screens.subscriptionScreen("GeneralFragment"))
                }
                // This check runs after both the paid and the unpaid branch, so the intro card is
                // dropped from the list even when the subscription screen was opened. It removes
                // index 0, which assumes the intro card sits first in the adapter's list.
                if ( p1.title ==
                    "Что такое позитивные установки?"
                ) {
                    // The whole list is redrawn, because no item-level change notification is
                    // sent.
                    fragment.affirmationsAdapter.affirmations.removeAt(0)
                    fragment.affirmationsAdapter.notifyDataSetChanged()
                }

            }
            5 -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на ежедневную аффирмацию")
                fragment.presenter.onDailyAffirmationClicked()
            }
            6 -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на гороскоп для папы")
                fragment.presenter.addScreen(Screens.horoscopeScreen(false))
            }
            7 -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на гороскоп для мамы")
                fragment.presenter.addScreen(Screens.horoscopeScreen(true))
            }
            8 -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на настройки")
                fragment.presenter.addScreen(Screens.settingsScreen())
            }
            else -> {
                p1 as View
                YandexMetrica.reportEvent("GeneralFragment:  кликнул на имя дня")
                fragment.presenter.addScreen(FragmentScreen ("DailyNameScreen") { DailyNameFragment() })
            }
        }
    }
}
