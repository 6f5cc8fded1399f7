/*
 * Moxy view state for the subscription screen. It implements SubscriptionsView so the presenter
 * can call it as if it were the view, and it passes each call on to every attached view. Each
 * method wraps its call in a command tagged with the method name. It lets that command's strategy
 * update the stored queue through beforeApply, delivers the call to the attached views, and then
 * calls afterApply. Commands kept under AddToEndSingleStrategy are replayed through apply on a
 * view that attaches later, while SkipStrategy calls reach only the views attached at that moment.
 */
package com.jalvaren.baby_scope.ui.subscription

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `SubscriptionsView$$State` : MvpViewState<SubscriptionsView>(),
    SubscriptionsView {

    override fun updateAttempts() {
        val command = UpdateAttemptsCommand("updateAttempts", SkipStrategy::class.java)
        // beforeApply runs first so the strategy updates the stored queue even when no view is
        // attached; under SkipStrategy nothing is stored.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so an updateAttempts call made with no view attached is
        // lost.
        if (hasNotView()) return
        // Attached views are called directly, not through the command's apply.
        for (view in views) {
            view.updateAttempts()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateAttemptsCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<SubscriptionsView>(tag, strategy) {
        /**
         * apply serves only to replay a stored command onto a view, and this SkipStrategy command
         * is never stored.
         */
        override fun apply(view: SubscriptionsView) {
            view.updateAttempts()
        }
    }

    override fun showProgressBar() {
        // AddToEndSingleStrategy drops any earlier command tagged showProgressBar and appends this
        // one, so the queue holds at most one of them.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.showProgressBar()
        }
    }

    override fun hideProgressBar() {
        // Its tag differs from showProgressBar's, so both can be queued. After show then hide, a
        // newly attached view replays show and then hide and ends with the bar hidden. A later
        // show moves back behind hide.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.hideProgressBar()
        }
    }

    override fun showToast(message: String) {
        // Only the newest message is kept under the fixed tag showToast: after toasts "A" then
        // "B", a view that attaches later shows only "B".
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<SubscriptionsView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.showToast(message)
        }
    }

    override fun dismissAuthDialog() {
        // Nothing is queued, so a dismissal requested while no view is attached never reaches a
        // later view.
        val command = DismissAuthDialogCommand("dismissAuthDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.dismissAuthDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class DismissAuthDialogCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.dismissAuthDialog()
        }
    }

    override fun start3DSecure(data: String) {
        // The command holds the URL, but under SkipStrategy it reaches only the views attached at
        // this moment.
        val command = Start3DSecureCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.start3DSecure(data)
        }
        viewCommands.afterApply(command)
    }

    inner class Start3DSecureCommand(val data: String) : ViewCommand<SubscriptionsView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.start3DSecure(data)
        }
    }

    override fun startConfirmSPay(data: String) {
        // Delivered like start3DSecure: the URL reaches only the views attached now.
        val command = StartConfirmSPayCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startConfirmSPay(data)
        }
        viewCommands.afterApply(command)
    }

    inner class StartConfirmSPayCommand(val data: String) : ViewCommand<SubscriptionsView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.startConfirmSPay(data)
        }
    }

    override fun puySuccess() {
        // Payment success is not replayed, so a view that attaches after this call never sees it.
        val command = PuySuccessCommand("puySuccess", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.puySuccess()
        }
        viewCommands.afterApply(command)
    }

    inner class PuySuccessCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.puySuccess()
        }
    }

    override fun startConfirmSBP(data: String) {
        val command = StartConfirmSBPCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startConfirmSBP(data)
        }
        viewCommands.afterApply(command)
    }

    inner class StartConfirmSBPCommand(val data: String) : ViewCommand<SubscriptionsView>("startConfirmSBP", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.startConfirmSBP(data)
        }
    }


    override fun updateGeneralFragment() {
        val command = UpdateGeneralFragmentCommand("updateGeneralFragment", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateGeneralFragment()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateGeneralFragmentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.updateGeneralFragment()
        }
    }

    override fun showToastSuccessPayment() {
        // Unlike puySuccess, this success toast is kept under AddToEndSingleStrategy and shown
        // again on a view that attaches later.
        val command = ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToastSuccessPayment()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastSuccessPaymentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.showToastSuccessPayment()
        }
    }

    override fun puySuccessSubscription() {
        // Uses the same SkipStrategy as puySuccess, so the subscription success signal reaches
        // only the views attached now.
        val command = PuySuccessSubscriptionCommand("puySuccessSubscription", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.puySuccessSubscription()
        }
        viewCommands.afterApply(command)
    }

    inner class PuySuccessSubscriptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.puySuccessSubscription()
        }
    }

    override fun goToMainScreen() {
        // Navigation is not queued, so it cannot run a second time when a view reattaches.
        val command = GoToMainScreenCommand("goToMainScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goToMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class GoToMainScreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionsView>(tag, strategy) {
        override fun apply(view: SubscriptionsView) {
            view.goToMainScreen()
        }
    }

    override fun showError(error: UserError, firstAction: (Any?) -> Unit, secondAction: (Any?) -> Unit) {
        // The command carries the error and both callbacks, but under SkipStrategy it is not
        // stored, so the callbacks go only to the views attached at this call.
        val command: ViewCommand<SubscriptionsView> = ShowErrorCommand(error, firstAction, secondAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: SubscriptionsView in views) {
            view.showError(error, firstAction, secondAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The fields mirror the showError arguments so apply can call the view with the same values.
     */
    inner class ShowErrorCommand(
            val error: UserError,
            val firstAction: (Any?) -> Unit,
            val secondAction: (Any?) -> Unit
    ) : ViewCommand<SubscriptionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsView) {
            view.showError(error, firstAction, secondAction)
        }
    }

}
