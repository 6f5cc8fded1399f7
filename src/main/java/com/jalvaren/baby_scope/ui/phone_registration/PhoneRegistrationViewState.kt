/*
 * Stands between the presenter and its attached views. Each call builds a command and first hands
 * it to viewCommands.beforeApply. It stops there when no view is attached; otherwise it forwards
 * the call to every attached view and then calls afterApply. The error command uses SkipStrategy,
 * so it is never kept for views that attach later. The other commands use AddToEndSingleStrategy,
 * which keeps only the latest command of each class for replay.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PhoneRegistrationView$$State` : MvpViewState<PhoneRegistrationView>(), PhoneRegistrationView {

    /**
     * The return inside apply exits showError itself. onIgnore and onRetry take the positions the
     * fragment names action and ok.
     */
    override fun showError(e: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        ShowErrorCommand(e, onIgnore, onRetry).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(e, onIgnore, onRetry) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowErrorCommand(
            val error: UserError,
            val onIgnore: (Any?) -> Unit,
            val onRetry: (Any?) -> Unit
    ) : ViewCommand<PhoneRegistrationView>("showError", SkipStrategy::class.java) {

        override fun apply(view: PhoneRegistrationView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * A show followed by a hide leaves both commands queued with the hide last, so a view that
     * reattaches ends with the bar hidden.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProgressBar()
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideProgressBar()
        viewCommands.afterApply(command)
    }

    /**
     * A view that reattaches is shown only the latest toast: after "a" then "b", only "b" is
     * replayed.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showToast(message)
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) :
        ViewCommand<PhoneRegistrationView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneRegistrationView) {
            view.showToast(message)
        }
    }

    inner class ShowProgressBarCommand :
        ViewCommand<PhoneRegistrationView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneRegistrationView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand :
        ViewCommand<PhoneRegistrationView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneRegistrationView) {
            view.hideProgressBar()
        }
    }
}
