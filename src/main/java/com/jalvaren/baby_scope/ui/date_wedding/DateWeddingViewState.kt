/*
 * Acts as the DateWeddingView for the presenter. Each of the four calls becomes a command that its
 * strategy queues and that is applied to every attached view, so views that attach later replay
 * whatever stays queued.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `DateWeddingView$$State` : MvpViewState<DateWeddingView>(), DateWeddingView {

    override fun showProgressBar() {
        val command =
            ShowProgressBarCommand(
                "showProgressBar",
                AddToEndSingleStrategy::class.java
            )
        // The command is queued before the no-view check, so a call made with no view attached is
        // replayed on attach. The same tag replaces an older showProgressBar command.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProgressBar()
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command =
            HideProgressBarCommand(
                "hideProgressBar",
                AddToEndSingleStrategy::class.java
            )
        // Its tag differs from showProgressBar's, so both stay queued, and whichever was called
        // last sits at the end and wins on replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideProgressBar()
        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command =
            ShowErrorCommand(
                error,
                onIgnore,
                onRetry
            )
        // SkipStrategy queues nothing, so an error raised with no view attached is lost together
        // with its onIgnore and onRetry callbacks.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showError(error, onIgnore, onRetry)
        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command =
            ShowToastCommand(message)
        // The queue keeps only the newest toast message, and it is shown again on each reattach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showToast(message)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DateWeddingView>(tag, strategy) {

        override fun apply(view: DateWeddingView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DateWeddingView>(tag, strategy) {

        override fun apply(view: DateWeddingView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand constructor(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<DateWeddingView>("showError", SkipStrategy::class.java) {

        override fun apply(view: DateWeddingView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowToastCommand constructor(
        val message: String
    ) : ViewCommand<DateWeddingView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DateWeddingView) {
            view.showToast(message)
        }
    }
}
