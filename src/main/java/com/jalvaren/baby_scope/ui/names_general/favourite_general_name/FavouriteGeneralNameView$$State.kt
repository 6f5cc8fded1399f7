/*
 * Relays the favourite-name view calls through Moxy's command queue. Each method wraps its
 * arguments in a ViewCommand and hands it to viewCommands.beforeApply. When at least one view is
 * attached, it runs the command on each view and then calls afterApply. Error and toast commands
 * use SkipStrategy, so views that attach later never receive them. The two progress-bar commands
 * use AddToEndSingleStrategy, so a view attaching later gets the latest of each.
 */
package com.jalvaren.baby_scope.ui.names_general.favourite_general_name

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `FavouriteGeneralNameView$$State` : MvpViewState<FavouriteGeneralNameView>(), FavouriteGeneralNameView {
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // Recorded before the view check, so the queue sees the command even while no view is
        // attached.
        this.viewCommands.beforeApply(command)


        // hasNotView is true when the view set is empty; in that case the command is neither
        // delivered nor passed to afterApply.
        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showError(error, onIgnore, onRetry)
            }

            this.viewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<FavouriteGeneralNameView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavouriteGeneralNameView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * This method and the next two delegate to the shared apply helper below, instead of repeating
     * the iterator loop that showError uses.
     */
    override fun showProgressBar() = apply(ShowProgressBarCommand())

    override fun hideProgressBar() = apply(HideProgressBarCommand())

    override fun showToast(message: String) = apply(ShowToastCommand(message))

    /**
     * Shared path for the three simpler commands. If no view is attached it returns right after
     * beforeApply, so afterApply runs only once the command has reached at least one view.
     */
    private fun apply(command: ViewCommand<FavouriteGeneralNameView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand :
        ViewCommand<FavouriteGeneralNameView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouriteGeneralNameView) = view.showProgressBar()
    }

    inner class HideProgressBarCommand :
        ViewCommand<FavouriteGeneralNameView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouriteGeneralNameView) = view.hideProgressBar()
    }

    /**
     * Unlike the subscription and phone code states, the toast here uses SkipStrategy, so a
     * message shown while detached is lost rather than queued.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<FavouriteGeneralNameView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: FavouriteGeneralNameView) = view.showToast(message)
    }
}
