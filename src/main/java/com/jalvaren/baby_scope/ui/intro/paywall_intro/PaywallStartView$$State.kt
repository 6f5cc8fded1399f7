/*
 * Relays each PaywallStartView call to every attached view and keeps a queue of commands to replay
 * on views that attach later. Every method follows the same order: build a ViewCommand, let
 * viewCommands.beforeApply apply that command's strategy to the queue, call the same method on
 * each view in views, then call afterApply. The inner command classes hold the arguments and a
 * strategy. showToast and the two progress-bar calls use AddToEndSingleStrategy and stay queued.
 * Every other command uses SkipStrategy and is never queued, so it reaches only the views attached
 * at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements PaywallStartView itself, so a caller holding this object uses the same interface as a
 * real view, while each call fans out to all views in views.
 */
open class `PaywallStartView$$State` : MvpViewState<PaywallStartView>(), PaywallStartView {
    /**
     * Because this command is queued, a view that attaches after the call still receives the
     * latest message, but an earlier message that was replaced does not reach it.
     */
    override fun showToast(message: String) {
        val command: ViewCommand<PaywallStartView> = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply. A command that beforeApply
        // already queued stays there and is replayed to the next view, while a SkipStrategy
        // command is simply dropped.
        if (hasNotView()) return else {
            for (view in views) {
                view.showToast(message)
            }
        }
        // afterApply lets the strategy adjust the queue once the views have run the command; the
        // two strategies used here leave the queue as beforeApply left it.
        viewCommands.afterApply(command)
    }

    /**
     * Queued alongside hideProgressBar, each replacing only its own earlier command. For example,
     * show, hide, show leaves the queue as [hide, show], so a view attached afterwards replays
     * both in that order and ends with the bar visible.
     */
    override fun showProgressBar() {
        val command: ViewCommand<PaywallStartView> = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.showProgressBar()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command: ViewCommand<PaywallStartView> = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.hideProgressBar()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * This method and the two confirmation methods after it pass the URL straight to the views;
     * under SkipStrategy the URL is lost if no view is attached when the call is made.
     */
    override fun start3DSecure(urlFor3DSecure: String) {
        val command: ViewCommand<PaywallStartView> = Start3DSecureCommand(urlFor3DSecure)
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.start3DSecure(urlFor3DSecure)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSPay(urlForSPayConfirm: String) {
        val command: ViewCommand<PaywallStartView> = StartConfirmSPayCommand(urlForSPayConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.startConfirmSPay(urlForSPayConfirm)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSBP(urlForSBPConfirm: String) {
        val command: ViewCommand<PaywallStartView> = StartConfirmSBPCommand(urlForSBPConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.startConfirmSBP(urlForSBPConfirm)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * This method and the next three take no arguments and are skipped, not queued, so a view that
     * attaches later never receives them.
     */
    override fun goToSubscriptionClosePaywallScreen() {
        val command: ViewCommand<PaywallStartView> = GoToSubscriptionClosePaywallScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.goToSubscriptionClosePaywallScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun showToastSuccessPayment() {
        val command: ViewCommand<PaywallStartView> = ShowToastSuccessPaymentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.showToastSuccessPayment()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun goToMainScreen() {
        val command: ViewCommand<PaywallStartView> = GoToMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.goToMainScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun paySuccessBilling() {
        val command: ViewCommand<PaywallStartView> = PaySuccessBillingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.paySuccessBilling()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun confirmPayBilling(acknowledgePurchaseParams: AcknowledgePurchaseParams?, currentPurchase: Purchase?) {
        // The arguments are not passed on; the views receive nulls.
        val command: ViewCommand<PaywallStartView> = ConfirmPayBillingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.confirmPayBilling(null, null)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other payment-result calls, this is delivered only to views attached at the moment
     * of the call.
     */
    override fun paySuccessSubscription() {
        val command: ViewCommand<PaywallStartView> = PaySuccessSubscriptionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.paySuccessSubscription()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun updatePrices(products: List<ProductDetails>?) {
        // The list is not passed on; the views receive null.
        val command: ViewCommand<PaywallStartView> = UpdatePricesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.updatePrices(null)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes both callbacks on unchanged. ShowErrorCommand uses SkipStrategy, so an error reported
     * while no view is attached is never shown later.
     */
    override fun showError(
        userError: UserError,
        onRetry: (Any?) -> Unit,
        onCustomButtonClick: (Any?) -> Unit
    ) {
        val command: ViewCommand<PaywallStartView> =
            ShowErrorCommand(userError, onRetry, onCustomButtonClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) return else {
            for (view in views) {
                view.showError(userError, onRetry, onCustomButtonClick)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the view method. AddToEndSingleStrategy removes any queued command of
     * this same type before adding the new one, so at most one toast is waiting for replay.
     */
    inner class ShowToastCommand(@JvmField val message: String) :
        ViewCommand<PaywallStartView>(
            "showToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PaywallStartView) {
            view.showToast(message)
        }
    }

    /**
     * Has a different type from HideProgressBarCommand, so queuing one does not remove the other;
     * only a later command of the same type replaces it.
     */
    inner class ShowProgressBarCommand :
        ViewCommand<PaywallStartView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.showProgressBar()
        }
    }

    /**
     * Mirrors ShowProgressBarCommand: a new hide command replaces only an earlier queued hide,
     * never a queued show.
     */
    inner class HideProgressBarCommand :
        ViewCommand<PaywallStartView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.hideProgressBar()
        }
    }

    /**
     * The URL is stored as a plain JVM field so that apply can repeat the exact call made on the
     * live views.
     */
    inner class Start3DSecureCommand(@JvmField val urlFor3DSecure: String) :
        ViewCommand<PaywallStartView>(
            "start3DSecure",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PaywallStartView) {
            view.start3DSecure(urlFor3DSecure)
        }
    }

    inner class StartConfirmSPayCommand(@JvmField val urlForSPayConfirm: String) :
        ViewCommand<PaywallStartView>(
            "startConfirmSPay",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PaywallStartView) {
            view.startConfirmSPay(urlForSPayConfirm)
        }
    }

    inner class StartConfirmSBPCommand(@JvmField val urlForSBPConfirm: String) :
        ViewCommand<PaywallStartView>(
            "startConfirmSBP",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PaywallStartView) {
            view.startConfirmSBP(urlForSBPConfirm)
        }
    }

    /**
     * Navigation commands use SkipStrategy, so they are never kept for replay and cannot trigger
     * navigation a second time on a view that reattaches.
     */
    inner class GoToSubscriptionClosePaywallScreenCommand :
        ViewCommand<PaywallStartView>(
            "goToSubscriptionClosePaywallScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PaywallStartView) {
            view.goToSubscriptionClosePaywallScreen()
        }
    }

    inner class ShowToastSuccessPaymentCommand :
        ViewCommand<PaywallStartView>("showToastSuccessPayment", SkipStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.showToastSuccessPayment()
        }
    }

    inner class GoToMainScreenCommand :
        ViewCommand<PaywallStartView>("goToMainScreen", SkipStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.goToMainScreen()
        }
    }

    inner class PaySuccessBillingCommand :
        ViewCommand<PaywallStartView>("paySuccessBilling", SkipStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.paySuccessBilling()
        }
    }

    inner class ConfirmPayBillingCommand :
        ViewCommand<PaywallStartView>("confirmPayBilling", SkipStrategy::class.java) {
        @JvmField val arg0: AcknowledgePurchaseParams? = null
        @JvmField val arg1: Purchase? = null

        override fun apply(view: PaywallStartView) {
            view.confirmPayBilling(arg0, arg1)
        }
    }

    inner class PaySuccessSubscriptionCommand :
        ViewCommand<PaywallStartView>("paySuccessSubscription", SkipStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.paySuccessSubscription()
        }
    }

    inner class UpdatePricesCommand :
        ViewCommand<PaywallStartView>("updatePrices", SkipStrategy::class.java) {
        @JvmField val products: List<ProductDetails>? = null

        override fun apply(view: PaywallStartView) {
            view.updatePrices(products)
        }
    }

    /**
     * The field names differ from showError's parameters: action holds onRetry and ok holds
     * onCustomButtonClick, matching the constructor order used in showError, so apply forwards the
     * same three values.
     */
    inner class ShowErrorCommand(
        @JvmField val e: UserError,
        @JvmField val action: (Any?) -> Unit,
        @JvmField val ok: (Any?) -> Unit
    ) :
        ViewCommand<PaywallStartView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaywallStartView) {
            view.showError(e, action, ok)
        }
    }
}
