/*
 * Relays the subscription screen's view calls. Each override builds the matching ViewCommand and
 * passes it to viewCommands.beforeApply. If any view is attached, it then calls the same method on
 * every view, followed by afterApply. The two progress-bar commands and the toast use
 * AddToEndSingleStrategy, so a view attaching later receives the latest of each kind. Errors, the
 * two payment URLs and puySuccessSubscription use SkipStrategy and reach only the views attached
 * at that moment.
 */
package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SubscriptionsGeneralView$$State` : MvpViewState<SubscriptionsGeneralView>(), SubscriptionsGeneralView {
    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        // beforeApply runs first and unconditionally, so with no view attached this AddToEndSingle
        // command still stays queued for the next view.
        this.viewCommands.beforeApply(command)


        // The loop calls hideProgressBar on each view directly instead of going through
        // command.apply, which does the same thing.
        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.hideProgressBar()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Takes no arguments and uses SkipStrategy: if it fires while no view is attached, for example
     * between one view detaching and the next attaching, no view ever sees it.
     */
    override fun puySuccessSubscription() {
        val command = PuySuccessSubscriptionCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.puySuccessSubscription()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        this.viewCommands.beforeApply(command)


        if (!this.hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showError(error, onIgnore, onRetry)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showProgressBar()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showToast(message)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The url is passed unchanged to every attached view; the command stores it only as a field so
     * that apply can use it.
     */
    override fun start3DSecure(url: String) {
        val command = Start3DSecureCommand(url)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.start3DSecure(url)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Each call creates a new StartConfirmSPayCommand, so two calls in a row reach the attached
     * views twice, once per url.
     */
    override fun startConfirmSPay(url: String) {
        val command = StartConfirmSPayCommand(url)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.startConfirmSPay(url)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The command holds the UserError and both callbacks as fields and hands them to the view
     * unchanged; it never invokes onIgnore or onRetry itself.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<SubscriptionsGeneralView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * Show and hide are separate command classes, so both can be queued at once. The sequence
     * show, hide, show leaves hide then show in the queue, so a newly attached view ends with the
     * bar visible.
     */
    inner class HideProgressBarCommand :
        ViewCommand<SubscriptionsGeneralView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand :
        ViewCommand<SubscriptionsGeneralView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.showProgressBar()
        }
    }

    /**
     * Under AddToEndSingleStrategy only the last toast stays queued: after showToast("a") then
     * showToast("b") while detached, a new view shows only "b".
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<SubscriptionsGeneralView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.showToast(message)
        }
    }

    inner class StartConfirmSPayCommand(val url: String) :
        ViewCommand<SubscriptionsGeneralView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.startConfirmSPay(url)
        }
    }

    inner class Start3DSecureCommand(val url: String) :
        ViewCommand<SubscriptionsGeneralView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {
            view.start3DSecure(url)
        }
    }

    /**
     * Skip strategy: delivered only to views attached at the moment of the call.
     */
    inner class PuySuccessSubscriptionCommand :
        ViewCommand<SubscriptionsGeneralView>("puySuccessSubscription", SkipStrategy::class.java) {
        override fun apply(view: SubscriptionsGeneralView) {

            view.puySuccessSubscription()
        }
    }
}
