/*
 * Moxy view state that sits between MusicsPresenter and its MusicsView instances. Each view method
 * wraps its arguments in a ViewCommand, hands it to viewCommands.beforeApply, forwards the call to
 * every attached view, then calls afterApply. Each command's strategy decides what stays queued
 * for views that attach later.
 */
package com.jalvaren.baby_scope.ui.musics

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `MusicsView$$State` : MvpViewState<MusicsView>(), MusicsView {

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued by beforeApply but is neither applied
        // nor passed to afterApply, so it reaches a view only on a later attach.
        if (this.hasNotView())
            return

        for (view: MusicsView in this.views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<MusicsView>("showError", SkipStrategy::class.java) {

        override fun apply(view: MusicsView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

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
     * AddToEndSingleStrategy drops an earlier command with the same tag; after show, hide, show
     * the queue holds hide then show, so a re-attached view ends with the bar visible.
     */
    inner class ShowProgressBarCommand : ViewCommand<MusicsView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MusicsView) {
            view.showProgressBar()
        }
    }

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

    inner class HideProgressBarCommand : ViewCommand<MusicsView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MusicsView) {
            view.hideProgressBar()
        }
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
     * Only the latest toast message is kept and replayed on re-attach.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<MusicsView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MusicsView) {
            view.showToast(message)
        }
    }
}
