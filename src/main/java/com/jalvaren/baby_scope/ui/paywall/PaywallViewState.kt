/*
 * Relays PaywallView calls from the presenter to the attached views and records them as commands
 * in viewCommands, so views that attach later can be brought up to date. Each method builds a
 * command and lets its strategy update the queue through beforeApply. It returns if no view is
 * attached; otherwise it calls the same method on each attached view and then runs afterApply.
 * Only showProgressBar, hideProgressBar and showToast use AddToEndSingleStrategy and so survive
 * detachment. Every other call, including the dialogs, payment confirmations and showError, uses
 * SkipStrategy and is lost if made while no view is attached.
 */
package com.jalvaren.baby_scope.ui.paywall

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * The view-facing side of the paywall presenter: views lists the attached views and viewCommands
 * holds the commands MvpViewState replays when a view attaches.
 */
class `PaywallView$$State` : MvpViewState<PaywallView>(), PaywallView {

    /**
     * getAttempts is passed to the view like any other command; with SkipStrategy nothing is
     * queued, so if no view is attached the request is dropped.
     */
    override fun getAttempts() {
        val command = GetAttemptsCommand("getAttempts", SkipStrategy::class.java)
        // Running beforeApply ahead of the hasNotView check lets queued strategies record the
        // command even when it cannot be delivered now.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached, and the early return then also skips
        // afterApply.
        if (hasNotView()) return
        for (view in views) {
            view.getAttempts()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A newer show replaces an older queued show, so a view attaching after show, hide, show
     * replays hide then show and ends with the bar visible.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Not queued, so a purchase success reported while detached never reaches a view.
     */
    override fun puySuccess() {
        val command = PuySuccessCommand("puySuccess", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.puySuccess()
        }
        viewCommands.afterApply(command)
    }

    override fun puySuccessSubscription() {
        val command = PuySuccessSubscriptionCommand("puySuccessSubscription", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.puySuccessSubscription()
        }
        viewCommands.afterApply(command)
    }

    override fun goToMainScreen() {
        val command = GoToMainScreenCommand("goToMainScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.goToMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The five dialog methods share this shape and SkipStrategy, so a dialog requested while no
     * view is attached is not shown when one attaches.
     */
    override fun showDialog() {
        val command = ShowDialogCommand("showDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showSurveyDialog() {
        val command = ShowSurveyDialogCommand("showSurveyDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showSurveyDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showVkDialog() {
        val command = ShowVkDialogCommand("showVkDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showVkDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusDialog() {
        val command = ShowBonusDialogCommand("showBonusDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showBonusDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorPromoDialog() {
        val command = ShowErrorPromoDialogCommand("showErrorPromoDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showErrorPromoDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowToastCommand fixes AddToEndSingleStrategy itself, so of several toasts sent while
     * detached only the last is replayed.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showToast, this passes SkipStrategy, so the success toast is shown only to views
     * attached at the moment of the call.
     */
    override fun showToastSuccessPayment() {
        val command = ShowToastSuccessPaymentCommand("showToastSuccessPayment", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showToastSuccessPayment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url is stored in the command, but since SkipStrategy keeps nothing, a view attaching
     * later will not receive it.
     */
    override fun start3DSecure(url: String) {
        val command = Start3DSecureCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.start3DSecure(url)
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSBP(url: String) {
        val command = StartConfirmSBPCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.startConfirmSBP(url)
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSPay(url: String) {
        val command = StartConfirmSPayCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.startConfirmSPay(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error and both callbacks are forwarded unchanged to each attached view; nothing is
     * replayed later.
     */
    override fun showError(
            error: UserError, firstAction: ((Any?) -> Unit), secondAction: ((Any?) -> Unit)
    ) {
        val command = ShowErrorCommand(error, firstAction, secondAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showError(error, firstAction, secondAction)
        }
        viewCommands.afterApply(command)
    }

    // The prices argument is not forwarded; views always receive null.
    override fun updatePrices(prices: List<*>?) {
        val command = UpdatePricesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.updatePrices(null)
        }
        viewCommands.afterApply(command)
    }

    // The arguments are not forwarded; views always receive nulls.
    override fun confirmPaySubscription(params: AcknowledgePurchaseParams?, purchase: Purchase?) {
        // ConfirmPaySubscriptionCommand has no constructor parameters and null fields, so the
        // params and purchase given here are not kept in the command either.
        val command = ConfirmPaySubscriptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.confirmPaySubscription(null, null)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showToastSuccessPayment builds this with SkipStrategy, so it is never stored for replay.
     */
    inner class ShowToastSuccessPaymentCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showToastSuccessPayment()
        }

    }

    /**
     * Tag and strategy come from getAttempts, which passes "getAttempts" and SkipStrategy.
     */
    inner class GetAttemptsCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.getAttempts()
        }
    }

    /**
     * Fixed to SkipStrategy here, unlike the AddToEndSingleStrategy used for the same method on
     * the subscriptions screen.
     */
    inner class UpdatePricesCommand :
            ViewCommand<PaywallView>("updatePrices", SkipStrategy::class.java) {
        /**
         * Always null, and apply hands exactly this field to the view.
         */
        val prices: List<*>? = null

        override fun apply(view: PaywallView) {
            view.updatePrices(prices)
        }
    }

    inner class ConfirmPaySubscriptionCommand :
            ViewCommand<PaywallView>("confirmPaySubscription", SkipStrategy::class.java) {
        /**
         * Both fields are always null, so apply delivers nulls to confirmPaySubscription.
         */
        val params: AcknowledgePurchaseParams? = null
        val purchase: Purchase? = null

        override fun apply(view: PaywallView) {
            view.confirmPaySubscription(params, purchase)
        }
    }

    inner class PuySuccessSubscriptionCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.puySuccessSubscription()
        }

    }

    inner class PuySuccessCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.puySuccess()
        }

    }

    inner class GoToMainScreenCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.goToMainScreen()
        }

    }

    inner class ShowErrorPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showErrorPromoDialog()
        }

    }

    inner class ShowBonusDialogCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showBonusDialog()
        }

    }

    inner class ShowVkDialogCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showVkDialog()
        }

    }

    inner class ShowSurveyDialogCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showSurveyDialog()
        }

    }

    inner class ShowDialogCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showDialog()
        }

    }

    /**
     * Tag and strategy are fixed inside the class, so callers cannot pick another strategy for
     * toasts.
     */
    inner class ShowToastCommand(val message: String) :
            ViewCommand<PaywallView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallView) {
            view.showToast(message)
        }
    }

    /**
     * Keeps the url so apply can repeat the call with the same value.
     */
    inner class Start3DSecureCommand(val url: String) :
            ViewCommand<PaywallView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: PaywallView) {
            view.start3DSecure(url)
        }
    }

    inner class StartConfirmSBPCommand(val url: String) :
            ViewCommand<PaywallView>("startConfirmSBP", SkipStrategy::class.java) {
        override fun apply(view: PaywallView) {
            view.startConfirmSBP(url)
        }
    }

    inner class StartConfirmSPayCommand(val url: String) :
            ViewCommand<PaywallView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: PaywallView) {
            view.startConfirmSPay(url)
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<PaywallView>(tag, strategy) {
        override fun apply(view: PaywallView) {
            view.hideProgressBar()
        }
    }

    /**
     * Holds the error and both callbacks so apply repeats the original call; the showError tag and
     * SkipStrategy are fixed here.
     */
    inner class ShowErrorCommand(
            val error: UserError, val firstAction: ((Any?) -> Unit), val secondAction: ((Any?) -> Unit)
    ) :
            ViewCommand<PaywallView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaywallView) {
            view.showError(error, firstAction, secondAction)
        }
    }
}
