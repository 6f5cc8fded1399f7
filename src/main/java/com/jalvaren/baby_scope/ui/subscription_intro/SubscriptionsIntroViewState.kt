/*
 * Buffers and forwards this screen's view commands through Moxy. Each override wraps its call in a
 * ViewCommand subclass and hands it to viewCommands.beforeApply, which lets the command's strategy
 * update the stored queue. If a view is attached, the override then calls the method on every
 * attached view and finishes with afterApply. Stored commands are replayed to views that attach
 * later through their apply method, so apply must repeat exactly the call the override made.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself so presenters can call it as if it were the view; Moxy
 * holds the attached views in views and the command queue in viewCommands.
 */
class `SubscriptionsIntroView$$State` : MvpViewState<SubscriptionsIntroView>(), SubscriptionsIntroView {
    override fun start3DSecure(url: String) {
        val subcommand = Start3DSecureCommand(url)
        // beforeApply runs before the view check, so a command whose strategy stores it is queued
        // even when no view is attached; a SkipStrategy command like this one is not kept.
        viewCommands.beforeApply(subcommand)
        // With no view attached the call ends here, and a skipped command such as this URL reaches
        // no view at all.
        if (hasNotView())
            return
        // run makes viewCommands the receiver so that afterApply resolves on it, and afterApply is
        // called only after every attached view has handled the call.
        viewCommands.run {
            views.forEach { it.start3DSecure(url) }
            afterApply(subcommand)
        }
    }

    override fun startConfirmSPay(url: String) {
        val subcommand = StartConfirmSPayCommand(url)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.startConfirmSPay(url) }
            afterApply(subcommand)
        }
    }

    override fun puySuccessBilling() {
        // Tag and strategy are supplied at this call site rather than fixed in the command class;
        // here SkipStrategy is used, as on the interface method.
        val subcommand = PuySuccessBillingCommand("puySuccessBilling", SkipStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.puySuccessBilling() }
            afterApply(subcommand)
        }
    }

    override fun puySuccessSubscription() {
        val subcommand = PuySuccessSubscriptionCommand("puySuccessSubscription", SkipStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.puySuccessSubscription() }
            afterApply(subcommand)
        }
    }

    override fun startConfirmSBP(url: String) {
        val subcommand = StartConfirmSBPCommand(url)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.startConfirmSBP(url) }
            afterApply(subcommand)
        }
    }

    // The given list is not forwarded; views always receive null.
    override fun updatePrices(prices: List<*>?) {
        val subcommand = UpdatePricesCommand()
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            // Attached views get subcommand.prices rather than the parameter, so they receive the
            // same value that a later replay through apply would deliver.
            views.forEach { it.updatePrices(subcommand.prices) }
            afterApply(subcommand)
        }
    }

    override fun goToMainScreen() {
        val subcommand = GoToMainScreenCommand("goToMainScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.goToMainScreen() }
            afterApply(subcommand)
        }
    }

    override fun showToastSuccessPayment() {
        // AddToEndSingleStrategy keeps this command in the queue, so a view that attaches later,
        // including one recreated after this call, is sent the toast call again.
        val subcommand = ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.showToastSuccessPayment() }
            afterApply(subcommand)
        }
    }

    override fun showToast(s: String) {
        val subcommand = ShowToastCommand(s)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            // The text is read back from the command; it is the same value as s.
            views.forEach { it.showToast(subcommand.s) }
            afterApply(subcommand)
        }
    }

    override fun hideProgressBar() {
        // Hide and show use separate command classes and tags, so both can sit in the queue and
        // are replayed in the order they were queued.
        val subcommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.hideProgressBar() }
            afterApply(subcommand)
        }
    }

    override fun showProgressBar() {
        val subcommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.showProgressBar() }
            afterApply(subcommand)
        }
    }

    override fun showError(
        userError: UserError,
        errorMessageReTry: (Any?) -> Unit,
        errorMessageSendToDeveloper: (Any?) -> Unit
    ) {
        // The error and both callbacks are captured in the command, but under SkipStrategy it is
        // not stored, so with no view attached the error is not shown.
        val subcommand = ShowErrorCommand(userError, errorMessageReTry, errorMessageSendToDeveloper)
        viewCommands.beforeApply(subcommand)
        if (hasNotView())
            return
        viewCommands.run {
            views.forEach { it.showError(userError, errorMessageReTry, errorMessageSendToDeveloper) }
            afterApply(subcommand)
        }
    }

    /**
     * The fields action and ok receive the retry and send-to-developer callbacks in that order,
     * matching the positions in which showError takes them.
     */
    inner class ShowErrorCommand(val e: UserError, val action: (Any?) -> Unit, val ok: (Any?) -> Unit) :
        ViewCommand<SubscriptionsIntroView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsIntroView) {
            view.showError(e, action, ok)
        }
    }


    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.hideProgressBar()
        }
    }

    inner class ShowToastSuccessPaymentCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.showToastSuccessPayment()
        }
    }

    inner class PuySuccessBillingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.puySuccessBilling()
        }
    }

    inner class PuySuccessSubscriptionCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.puySuccessSubscription()
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.showProgressBar()
        }
    }

    inner class GoToMainScreenCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionsIntroView>(tag, strategy) {
        override fun apply(view: SubscriptionsIntroView) {
            view.goToMainScreen()
        }
    }

    /**
     * Under AddToEndSingleStrategy only the most recent toast is kept for replay, and s is stored
     * so that the replay shows that text.
     */
    inner class ShowToastCommand(val s: String) : ViewCommand<SubscriptionsIntroView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsIntroView) {
            view.showToast(s)
        }

    }

    inner class StartConfirmSBPCommand(val url: String) : ViewCommand<SubscriptionsIntroView>("startConfirmSBP", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsIntroView) {
            view.startConfirmSBP(url)
        }
    }

    inner class UpdatePricesCommand() :
        ViewCommand<SubscriptionsIntroView>("updatePrices", AddToEndSingleStrategy::class.java) {
        /**
         * Set to null and never assigned, because the constructor takes no arguments.
         */
        val prices: List<*>? = null
        override fun apply(view: SubscriptionsIntroView) {
            view.updatePrices(prices)
        }
    }

    inner class StartConfirmSPayCommand(val url: String) : ViewCommand<SubscriptionsIntroView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsIntroView) {
            view.startConfirmSPay(url)
        }

    }

    /**
     * The URL is held on the command, but because of SkipStrategy Moxy does not keep the command
     * for replay; only views attached when start3DSecure is called receive it.
     */
    inner class Start3DSecureCommand(val url: String) : ViewCommand<SubscriptionsIntroView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsIntroView) {
            view.start3DSecure(url)
        }

    }


}
