/*
 * Horoscope screen view contract: deliver a horoscope result, or report no data or no horoscope
 * today.
 */
package com.jalvaren.baby_scope.ui.horoscope

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.horoscope.HoroscopeResponseDto

interface HoroscopeView : BaseMvpView {

    fun setHoroscopeDate(numerologyDto : HoroscopeResponseDto)

    fun showNoData()

    fun noHoroscopeOnToday()

}
