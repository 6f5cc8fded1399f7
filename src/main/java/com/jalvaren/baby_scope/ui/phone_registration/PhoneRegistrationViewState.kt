package com.jalvaren.baby_scope.ui.phone_registration

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `PhoneRegistrationView$$State` : MvpViewState<PhoneRegistrationView>(), PhoneRegistrationView {

    override fun showError(e: UserError, onIgnore: (RetryableErrorDialogFragment) -> Unit, onRetry: (RetryableErrorDialogFragment) -> Unit) {
        ShowErrorCommand(e, onIgnore, onRetry).apply {
            // SkipStrategy keeps the command out of the stored queue, so views attached later
            // never get this error.
            viewCommands.beforeApply(this)
            // With no view attached, the error is dropped.
            if (hasNotView()) return
            views.forEach { it.showError(e, onIgnore, onRetry) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the error and both callbacks so the same call can be applied to a view.
     */
    inner class ShowErrorCommand(
            val error: UserError,
            val onIgnore: (RetryableErrorDialogFragment) -> Unit,
            val onRetry: (RetryableErrorDialogFragment) -> Unit
    ) : ViewCommand<PhoneRegistrationView>("showError", SkipStrategy::class.java) {

        override fun apply(view: PhoneRegistrationView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
