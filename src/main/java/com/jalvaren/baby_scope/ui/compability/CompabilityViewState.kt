/*
 * Moxy view state for CompabilityView. Each call builds a command, lets the command queue store it
 * according to its strategy, forwards the call to every attached view, and then reports it as
 * applied. Stored commands are replayed to views that attach later. Progress and toast commands
 * use AddToEndSingleStrategy, while showError uses SkipStrategy, so errors are never replayed.
 */
package com.jalvaren.baby_scope.ui.compability

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `CompabilityView$$State` : MvpViewState<CompabilityView>(), CompabilityView {

    /**
     * Replays hideProgressBar on a view; the tag and strategy come from the caller.
     */
    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<CompabilityView>(tag, strategyType) {
        override fun apply(view: CompabilityView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<CompabilityView>(tag, strategyType) {
        override fun apply(view: CompabilityView) {
            view.showProgressBar()
        }
    }

    /**
     * With SkipStrategy the command is not queued, so an error raised while no view is attached is
     * lost.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) :
        ViewCommand<CompabilityView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CompabilityView) {
            view.showError(error, onIgnore, onRetry)
        }
    }


    override fun hideProgressBar() {
        val illnessesCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be replayed on attach.
        viewCommands.beforeApply(illnessesCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        // Reached only after the views got the call; an early return skips it.
        viewCommands.afterApply(illnessesCommand)
    }

    override fun showProgressBar() {
        // AddToEndSingleStrategy removes an earlier queued command of the same type before
        // appending this one, so repeated calls leave one entry.
        val illnessesCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(illnessesCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(illnessesCommand)
    }






   override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val showErrorCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(showErrorCommand)
    }
    /**
     * Queued with AddToEndSingleStrategy, so only the latest toast is kept and replayed to a view
     * that attaches later.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<CompabilityView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompabilityView) {
            view.showToast(message)
        }
    }

    override fun showToast(message: String) {
        val showToastCommand = ShowToastCommand(message)
        // Same order as the other methods: queue first, then deliver to attached views, then
        // afterApply.
        viewCommands.beforeApply(showToastCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(showToastCommand)
    }
}
