package com.jalvaren.baby_scope.ui.general

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opened by the settings button of the Content tab to choose whose horoscope the tab shows.
 * Written minimally for the tab root: the horoscope screens come with their own job.
 */
class BottomSheetChooseHoroscopeFragment(val hostActivity: FragmentActivity? = null) : BottomSheetDialogFragment()
