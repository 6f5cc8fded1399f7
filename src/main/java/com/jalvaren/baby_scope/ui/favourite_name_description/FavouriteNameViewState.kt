/*
 * Moxy view state that records each view call as a ViewCommand and forwards it to every attached
 * view. Each call passes through the viewCommands queue first. A command that its strategy keeps
 * is replayed to views that attach later, while a SkipStrategy command reaches only the views
 * attached at call time. showError runs the same steps as the shared apply helper, written out
 * inline.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class FavouriteNameViewState : MvpViewState<FavouriteNameView>(), FavouriteNameView {

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        val viewCommands = this.viewCommands
        // The command is queued before the view check, so its strategy records it even when no
        // view is attached.
        viewCommands.beforeApply(command)

        val views = this.views
        // With no view attached the call returns; under SkipStrategy the error is not queued, so
        // it will not appear later.
        if (hasNotView()) return

        views!!.forEach { mFavouriteNameView ->
            mFavouriteNameView.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<FavouriteNameView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavouriteNameView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    override fun showProgressBar() = apply(ShowProgressBarCommand())

    override fun hideProgressBar() = apply(HideProgressBarCommand())

    override fun showToast(message: String) = apply(ShowToastCommand(message))

    private fun apply(command: ViewCommand<FavouriteNameView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class in the queue, so a view
     * that attaches later receives the last showProgressBar call.
     */
    inner class ShowProgressBarCommand :
        ViewCommand<FavouriteNameView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouriteNameView) = view.showProgressBar()
    }

    inner class HideProgressBarCommand :
        ViewCommand<FavouriteNameView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouriteNameView) = view.hideProgressBar()
    }

    inner class ShowToastCommand(val message: String) :
        ViewCommand<FavouriteNameView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: FavouriteNameView) = view.showToast(message)
    }
}
