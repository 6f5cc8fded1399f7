/*
 * Stands between the presenter and any attached InfoGetAttemptsView. Each view method wraps its
 * arguments in a command and passes it to viewCommands.beforeApply, where the command's strategy
 * decides whether to keep it. The method then forwards the call to every attached view and finally
 * calls afterApply. With no view attached, it returns right after beforeApply, so a later view
 * receives the command only if its strategy kept it for replay.
 */
package com.jalvaren.baby_scope.ui.info_by_get

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `InfoGetAttemptsView$$State` : MvpViewState<InfoGetAttemptsView>(),
    InfoGetAttemptsView {

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(
            error,
            onIgnore,
            onRetry
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(
                error,
                onIgnore,
                onRetry
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in the queue. An error raised while no view is attached is
     * therefore lost and never replayed, and the fragment's showError ignores errors anyway.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) :
        ViewCommand<InfoGetAttemptsView>(
            "showError",
            SkipStrategy::class.java
        ) {

        override fun apply(view: InfoGetAttemptsView) {
            view.showError(
                error,
                onIgnore,
                onRetry
            )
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
     * AddToEndSingleStrategy drops any earlier queued command of the same kind before adding this
     * one, so a view attaching later replays only the latest show.
     */
    inner class ShowProgressBarCommand : ViewCommand<InfoGetAttemptsView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoGetAttemptsView) {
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

    /**
     * This is a separate kind from ShowProgressBarCommand, so after a show and then a hide both
     * stay queued. A reattached view replays them in that order and ends with the bar hidden.
     */
    inner class HideProgressBarCommand : ViewCommand<InfoGetAttemptsView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoGetAttemptsView) {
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
     * Only the latest message stays queued, and it is replayed as a toast on every later attach.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<InfoGetAttemptsView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoGetAttemptsView) {
            view.showToast(message)
        }
    }
}
