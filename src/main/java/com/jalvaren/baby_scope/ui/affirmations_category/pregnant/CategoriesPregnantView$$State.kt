/*
 * Buffers calls made to CategoriesPregnantView so that views attaching later still get the right
 * state. Each public method first wraps its arguments in a command and passes it to the command
 * queue. It then calls the same method directly on every attached view and finally notifies the
 * queue. The strategy given to each command decides what gets replayed: progress and toast
 * commands keep only their latest instance, while error commands are not kept.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each view command and forwards it to the attached views.
class `CategoriesPregnantView$$State` : MvpViewState<CategoriesPregnantView>(), CategoriesPregnantView {

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        // The command is queued before the view check, so a call made while no view is attached is
        // still replayed once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the most recent hideProgressBar command in the queue and
     * moves it to the end.
     */
    inner class HideProgressBarCommand : ViewCommand<CategoriesPregnantView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoriesPregnantView?) {
            view!!.hideProgressBar()
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<CategoriesPregnantView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: CategoriesPregnantView?) {
            view!!.showError(error, onIgnore, onRetry)
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand : ViewCommand<CategoriesPregnantView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoriesPregnantView?) {
            view!!.showProgressBar()
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the queued command waits for the next
        // attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<CategoriesPregnantView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CategoriesPregnantView) {
            view.showToast(message)
        }
    }
}
