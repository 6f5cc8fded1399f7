package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Each call is recorded as a command in viewCommands and forwarded to every attached view. The
 * command's strategy decides whether it is kept for views that attach later.
 */
class `SubscriptionsNamesView$$State` : MvpViewState<SubscriptionsNamesView>(), SubscriptionsNamesView {

    override fun showProgressBar() {
        // Show and hide are separate command classes, so both can stay queued in call order. For
        // example, show, hide, show leaves hide then show queued, and a re-attached view ends with
        // the bar visible.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the view check, so a kept command is queued even while no view
        // is attached. A skip-strategy command is not queued at all.
        viewCommands.beforeApply(command)

        // With no view attached this returns before afterApply. A queued command then waits for
        // the next attach.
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

    override fun puySuccessBilling() {
        val command = PuySuccessBillingCommand("puySuccessBilling", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.puySuccessBilling()
        }
        viewCommands.afterApply(command)
    }

    override fun puySuccessSubscription() {
        // Skip strategy: if no view is attached, this notification is lost rather than delivered
        // later.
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

    override fun showToast(message: String) {
        // ShowToastCommand fixes its own strategy to AddToEndSingle, so the last message is shown
        // again to a view that attaches later.
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showToastSuccessPayment() {
        // AddToEndSingle here, so the success toast is shown again each time a view re-attaches
        // until another command replaces it.
        val command = ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showToastSuccessPayment()
        }
        viewCommands.afterApply(command)
    }

    override fun start3DSecure(url: String) {
        // Start3DSecureCommand uses skip strategy. The URL reaches only views attached now; with
        // none attached, this confirmation step is dropped.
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

    override fun showError(
            error: UserError, firstAction: ((Any?) -> Unit), secondAction: ((Any?) -> Unit)
    ) {
        // The callbacks travel with this one call. Under skip strategy they are not retained for
        // views that attach later.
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
        // UpdatePricesCommand is kept under AddToEndSingle, so a later attach replays it with a
        // null list.
        val command = UpdatePricesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.updatePrices(null)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastSuccessPaymentCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.showToastSuccessPayment()
        }
    }

    /**
     * prices is always null, so replaying this command calls updatePrices(null).
     */
    inner class UpdatePricesCommand :
            ViewCommand<SubscriptionsNamesView>("updatePrices", AddToEndSingleStrategy::class.java) {
        val prices: List<*>? = null

        override fun apply(view: SubscriptionsNamesView) {
            view.updatePrices(prices)
        }
    }

    inner class PuySuccessSubscriptionCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.puySuccessSubscription()
        }

    }

    inner class GoToMainScreenCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.goToMainScreen()
        }

    }

    /**
     * The message is stored in the command. A later showToast replaces this command in the queue.
     */
    inner class ShowToastCommand(val message: String) :
            ViewCommand<SubscriptionsNamesView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsNamesView) {
            view.showToast(message)
        }
    }

    inner class PuySuccessBillingCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.puySuccessBilling()
        }
    }

    inner class Start3DSecureCommand(val url: String) :
            ViewCommand<SubscriptionsNamesView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsNamesView) {
            view.start3DSecure(url)
        }
    }

    inner class StartConfirmSBPCommand(val url: String) :
            ViewCommand<SubscriptionsNamesView>("startConfirmSBP", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsNamesView) {
            view.startConfirmSBP(url)
        }
    }

    inner class StartConfirmSPayCommand(val url: String) :
            ViewCommand<SubscriptionsNamesView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsNamesView) {
            view.startConfirmSPay(url)
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<SubscriptionsNamesView>(tag, strategy) {
        override fun apply(view: SubscriptionsNamesView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
            val error: UserError, val firstAction: ((Any?) -> Unit), val secondAction: ((Any?) -> Unit)
    ) :
            ViewCommand<SubscriptionsNamesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsNamesView) {
            view.showError(error, firstAction, secondAction)
        }
    }
}
