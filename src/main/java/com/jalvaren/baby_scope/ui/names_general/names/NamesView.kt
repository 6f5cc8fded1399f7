/*
 * Declares the calls a names screen accepts: list paging and refresh, navigation with a Family,
 * quest and keyboard closing, speech playback from a ResponseBody, an attempts count, and payment
 * steps. It extends BaseMvpView, whose toast, progress and error calls NamesView$$State also
 * forwards.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import okhttp3.ResponseBody

interface NamesView : BaseMvpView {
    fun paginate(items: ArrayList<NameGeneralDto>)
    fun updateNamesStart(newNamesList: ArrayList<NameGeneralDto>)
    fun goToInputActivityNew(name: String, family: Family)
    fun showCardWithLimit()
    fun rewind()
    fun showPopUpAchievement()
    fun closeKeyboard()
    fun closeQuest()
    fun playSpeech(body: ResponseBody)
    fun playSpeechAffirmation(body: ResponseBody)
    fun showAttemptsLeft(count: Int)
    fun updateFavNames()
    fun startConfirmSPay(data: String)
    fun start3DSecure(data: String)
    fun startConfirmSBP(data: String)
    fun puySuccessBilling()
    fun showToastSuccessPayment()
    fun puySuccessSubscription()
    fun updatePrices(list: List<Any?>?)
}
