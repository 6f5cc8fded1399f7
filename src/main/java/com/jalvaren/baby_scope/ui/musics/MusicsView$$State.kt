package com.jalvaren.baby_scope.ui.musics

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `MusicsView$$State` : MvpViewState<MusicsView>(), MusicsView {

    override fun showError(
        error: UserError,
        onIgnore: ((RetryableErrorDialogFragment) -> Unit)?,
        onRetry: ((RetryableErrorDialogFragment) -> Unit)?
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // Runs before the view check so the strategy sees every command, even one that is then
        // dropped.
        viewCommands.beforeApply(command)

        // With no view attached the error is lost: SkipStrategy keeps nothing to replay on attach.
        if (this.hasNotView())
            return

        for (view: MusicsView in this.views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: ((RetryableErrorDialogFragment) -> Unit)?,
        val onRetry: ((RetryableErrorDialogFragment) -> Unit)?
    ) : ViewCommand<MusicsView>("showError", SkipStrategy::class.java) {

        override fun apply(view: MusicsView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
