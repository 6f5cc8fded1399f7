package com.jalvaren.baby_scope.ui.test_attempt

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `TestAttemptView$$State` : MvpViewState<TestAttemptView>(), TestAttemptView {

    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment) -> Unit,
        onRetry: (RetryableErrorDialogFragment) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // beforeApply runs even with no view attached, so the command's strategy decides whether
        // the command is kept.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error, onIgnore, onRetry) }
        // Under SkipStrategy the command is never queued, so a view attached later never sees this
        // error.
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (RetryableErrorDialogFragment) -> Unit,
        val onRetry: (RetryableErrorDialogFragment) -> Unit
    ) : ViewCommand<TestAttemptView>("showError", SkipStrategy::class.java) {

        override fun apply(view: TestAttemptView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
