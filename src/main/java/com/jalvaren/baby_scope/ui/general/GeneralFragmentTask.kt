/*
 * Runs deferred navigation tasks for GeneralFragment, selected by classId, that read and reset
 * flags held on MainActivity. 0 handles a screen requested by a push, 1 opens the mother or father
 * horoscope, 2 opens the daily-name screen, and 3 reposts task 4 to the UI thread, where task 4
 * shows SecretNamePopup. Each flag that leads to navigation is cleared or set to false after use,
 * so running the task again does not open the screen a second time.
 */
package com.jalvaren.baby_scope.ui.general

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.dialogs.SecretNamePopup
import com.jalvaren.baby_scope.ui.main.MainActivity

class GeneralFragmentTask(
    private val fragment: GeneralFragment,
    private val classId: Int) : Runnable {
    override fun run() {
        when (classId){
                0 -> {
                    // The unchecked `as MainActivity` throws if the fragment is detached or hosted
                    // by another activity.
                    if ((fragment.activity as MainActivity).screenFromPush != null) {
                        (fragment.activity as MainActivity).screenFromPush?.let {
                            when (it) {
                                "musics" -> {
                                    (fragment.activity as? MainActivity)?.screenFromPush = null
                                }

                                "horoscope" -> {
                                    fragment.presenter.addScreen(Screens.horoscopeScreen(true))
                                    (fragment.activity as? MainActivity)?.screenFromPush = null
                                }

                                "superstition", "affirmations", "dailyAffirmation", "predictions" -> {

                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
                1 -> {
                    if ((fragment.activity as MainActivity).isMotherHoroscope) {
                        // This branch navigates through the router directly rather than through
                        // addScreen. If cicerone or router is null, nothing happens, but
                        // isShowHoroscopeNewInTab below is still reset.
                        fragment.presenter.cicerone?.router?.navigateTo(Screens.horoscopeScreen(true))
                    } else {
                        fragment.presenter.cicerone?.router?.navigateTo(Screens.horoscopeScreen(false))
                    }

                    (fragment.activity as MainActivity).isShowHoroscopeNewInTab = false
                }
                2 -> {
                    if ((fragment.activity as MainActivity).isShowDailyName) {
                        fragment.presenter.addScreen(FragmentScreen ("DailyNameScreen") { DailyNameFragment() })
                        (fragment.activity as MainActivity).isShowDailyName = false

                    }
                }
                3 -> {
                    // the popup itself is shown on the UI thread
                    fragment.activity?.runOnUiThread(GeneralFragmentTask(fragment, 4))
                }
                else -> {
                    val secname = fragment.activity as MainActivity
                    val popup: DialogFragment = SecretNamePopup()
                    // showNow commits the transaction immediately, so the dialog and its window
                    // exist on the next line, where the background is made transparent.
                    popup.showNow(secname.supportFragmentManager, "PopUpAchievement.TAG")
                    popup.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                }
            
        }
    }
}
