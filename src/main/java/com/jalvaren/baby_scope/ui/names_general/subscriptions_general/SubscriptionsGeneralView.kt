/*
 * Adds three payment-flow calls to BaseMvpView, each marked @Skip so none is kept for views that
 * attach later.
 */
package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.alias.Skip

interface SubscriptionsGeneralView : BaseMvpView {
    @Skip
    fun startConfirmSPay(url: String)

    @Skip
    fun start3DSecure(url: String)

    @Skip
    fun puySuccessSubscription()
}
