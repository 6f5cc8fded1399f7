package com.jalvaren.baby_scope.ui.favourite_name_description

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class FavouriteNameViewState : MvpViewState<FavouriteNameView>(), FavouriteNameView {

    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment) -> Unit,
        onRetry: (RetryableErrorDialogFragment) -> Unit
    ) {
        // With SkipStrategy, the command is not kept in the queue. An error raised while no view
        // is attached is dropped, not replayed later.
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        val viewCommands = this.viewCommands
        viewCommands.beforeApply(command)

        val views = this.views
        // Returns before afterApply when there are no views.
        if (hasNotView()) return

        views!!.forEach { mFavouriteNameView ->
            mFavouriteNameView.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the error and both callbacks so apply can pass them on unchanged.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (RetryableErrorDialogFragment) -> Unit,
        val onRetry: (RetryableErrorDialogFragment) -> Unit
    ) : ViewCommand<FavouriteNameView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavouriteNameView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
