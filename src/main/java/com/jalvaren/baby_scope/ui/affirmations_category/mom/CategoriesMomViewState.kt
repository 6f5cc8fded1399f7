/*
 * Records each view call as a Moxy command, forwards it to every attached view, and keeps it for
 * replay according to its strategy. Every override follows the same order: beforeApply queues the
 * command, the method returns early when no view is attached, and otherwise every view gets the
 * call and afterApply lets the strategy drop the command.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.mom

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class CategoriesMomViewState : MvpViewState<CategoriesMomView>(), CategoriesMomView {

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class at the end of the queue.
     * After a show and then a hide, a re-attached view replays both in order and ends with the bar
     * hidden.
     */
    inner class ShowProgressBarCommand : ViewCommand<CategoriesMomView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoriesMomView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<CategoriesMomView>(
        "hideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoriesMomView) {
            view.hideProgressBar()
        }
    }

    /**
     * SkipStrategy stores nothing, so an error raised while no view is attached is never shown and
     * its retry callback never runs.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<CategoriesMomView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CategoriesMomView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the queued command waits for the next view to
        // attach.
        if (hasNotView()) return

        views.forEach {
            it.showProgressBar()
        }

        viewCommands.afterApply(command)
    }


    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }


    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * OneExecutionStateStrategy removes the command in afterApply, so each toast shows once,
     * either now or later if it was queued while no view was attached.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<CategoriesMomView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesMomView) {
            view.showToast(message)
        }
    }
}
