/*
 * Implements FavouritesView by turning each call into a ViewCommand, registering it with
 * viewCommands, forwarding it to every attached view and then calling afterApply. With no view
 * attached it stops after beforeApply, so whatever viewCommands kept is replayed when a view
 * attaches. Name-list and progress-bar commands use AddToEndSingleStrategy, which keeps only the
 * latest of each kind. Error and toast commands use SkipStrategy, so they reach only the views
 * attached at call time.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.favourites

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `FavouritesView$$State` : MvpViewState<FavouritesView>(), FavouritesView {
    override fun showNames(names: List<Name>) {
        val command = ShowNamesCommand(names)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays as beforeApply left it in the
        // queue.
        if (hasNotView()) return
        for (view in views) {
            view.showNames(names)
        }

        viewCommands.afterApply(command)
    }

    override fun removeName(name: Name) {
        val command = RemoveNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.removeName(name)
        }

        viewCommands.afterApply(command)
    }

    override fun unlikeNameInAll(id: Int) {
        val command = UnlikeNameInAllCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.unlikeNameInAll(id)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (fragment: Any?) -> Unit,
        onRetry: (fragment: Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)

        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag; AddToEndSingleStrategy drops any earlier queued command of
     * the same class before adding this one.
     */
    inner class ShowNamesCommand(val names: List<Name>): ViewCommand<FavouritesView>("showNames", AddToEndSingleStrategy::class.java){
        override fun apply(view: FavouritesView) {
            view.showNames(names)
        }
    }

    /**
     * With AddToEndSingle, if two names are removed while no view is attached, only the second
     * removal is replayed.
     */
    inner class RemoveNameCommand(val name: Name): ViewCommand<FavouritesView>("removeName", AddToEndSingleStrategy::class.java){
        override fun apply(view: FavouritesView) {
            view.removeName(name)
        }
    }

    inner class UnlikeNameInAllCommand(val nameId: Int): ViewCommand<FavouritesView>("unlikeNameInAll", AddToEndSingleStrategy::class.java){
        override fun apply(view: FavouritesView) {
            view.unlikeNameInAll(nameId)
        }
    }

    /**
     * The retry and ignore callbacks are held only for this one dispatch, since SkipStrategy never
     * stores the command.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: (fragment: Any?) -> Unit, val onRetry: (fragment: Any?) -> Unit): ViewCommand<FavouritesView>("showError", SkipStrategy::class.java){
        override fun apply(view: FavouritesView) {
            view.showError(error, onIgnore, onRetry)
        }
    }


    override fun showProgressBar() = apply(ShowProgressBarCommand())

    override fun hideProgressBar() = apply(HideProgressBarCommand())

    override fun showToast(message: String) = apply(ShowToastCommand(message))

    /**
     * Shared by the progress and toast methods, it keeps the same order as the explicit methods
     * above: record, return early when no view is attached, apply to each view, then afterApply.
     */
    private fun apply(command: ViewCommand<FavouritesView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand :
        ViewCommand<FavouritesView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouritesView) = view.showProgressBar()
    }

    inner class HideProgressBarCommand :
        ViewCommand<FavouritesView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavouritesView) = view.hideProgressBar()
    }

    inner class ShowToastCommand(val message: String) :
        ViewCommand<FavouritesView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: FavouritesView) = view.showToast(message)
    }
}
