/*
 * Builds one of six setup or info fragments for Cicerone navigation, chosen by screenNumber, and
 * passes boolValue under a key that differs per screen. The no-argument constructor yields the
 * congratulation screen with the flag false. The one-argument constructor sets the flag true for
 * whichever screen is chosen.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.horoscope.HoroscopeFragment
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoFragment
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.jalvaren.baby_scope.ui.init_info.father_info.FatherInfoFragment
import com.jalvaren.baby_scope.ui.init_info.mother_info.MotherInfoFragment
import com.jalvaren.baby_scope.ui.settings.SettingsFragment

class ScreenFragmentCreator(private val boolValue: Boolean, private val screenNumber: Int) : Creator<FragmentFactory, Fragment> {

    constructor() : this(false, 4)

    constructor(screenNumber: Int) : this(true, screenNumber)

    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        // The mapping is 0 mother info, 1 father info, 2 settings, 3 horoscope, 4 congratulation,
        // and any other value baby info. For example, ScreenFragmentCreator(3) yields
        // HoroscopeFragment with isMotherHoroscope true, while ScreenFragmentCreator(7) yields
        // BabyInfoFragment with IS_DESTINY true.
        when (screenNumber) {
            // The mother and father screens share the IS_HOROSCOPE key.
            0 -> MotherInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_HOROSCOPE", boolValue)
                }
            }
            1 -> FatherInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_HOROSCOPE", boolValue)
                }
            }
            2 -> SettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("FROM_POP_UP", boolValue)
                }
            }
            3 -> HoroscopeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isMotherHoroscope", boolValue)
                }
            }
            4 -> CongratulationIntroFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromPaywallStart", boolValue)
                }
            }
            else -> BabyInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_DESTINY", boolValue)
                }
            }
        }
    }
}
