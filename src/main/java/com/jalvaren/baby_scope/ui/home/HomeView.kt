/*
 * Declares the calls a presenter can make on the home screen, on top of BaseMvpView. They cover
 * dialogs, promo-code button and invite-card visibility, navigation, URL sharing and attempt
 * counts.
 */
package com.jalvaren.baby_scope.ui.home

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Family

interface HomeView: BaseMvpView {
    fun showRatingDialog()
    fun showPromoDialog()
    fun showErrorPromoDialog()
    fun hidePromocodeBtn()
    fun showPromocodeBtn()
    fun hideCardWithInviteFather()
    fun showCardWithInviteFather()
    fun goToInputActivityNew(input: String, family: Family?)
    fun shareUrlWithPartners(url: String)
    fun showAttemptsLeft(attempts: Int)
    fun showSuccessPromoDialog(count: Int, enabled: Boolean)
}
