/*
 * Moxy view state for TestDestinyView. Every call becomes a ViewCommand that goes through
 * viewCommands.beforeApply, is forwarded to each attached view and is closed with afterApply.
 * Progress and toast commands are queued with AddToEndSingleStrategy and replayed to views that
 * attach later. showError uses SkipStrategy and is delivered only to views attached at call time.
 */
package com.jalvaren.baby_scope.ui.test_destiny

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TestDestinyView$$State` : MvpViewState<TestDestinyView>(), TestDestinyView {

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // Called ahead of the attachment check so the strategy sees the command even when no view
        // will receive it.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Each attached view receives the same onIgnore and onRetry lambda instances.
        views.forEach { it.showError(error, onIgnore, onRetry) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the callbacks only for the life of this command object; SkipStrategy does not put it
     * in the queue.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<TestDestinyView>("showError", SkipStrategy::class.java) {

        override fun apply(view: TestDestinyView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * When no view is attached, queuing is the only effect, and the bar appears once a view
     * attaches and the command is replayed.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay goes through apply, which repeats the argument-free view call.
     */
    inner class ShowProgressBarCommand : ViewCommand<TestDestinyView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestDestinyView) {
            view.showProgressBar()
        }
    }

    /**
     * If show and then hide are issued while detached, both stay queued in that order, so the
     * replayed end state is hidden.
     */
    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand : ViewCommand<TestDestinyView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestDestinyView) {
            view.hideProgressBar()
        }
    }

    /**
     * A newer toast replaces any queued earlier one, so only the last message is replayed to a
     * returning view.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<TestDestinyView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestDestinyView) {
            view.showToast(message)
        }
    }
}
