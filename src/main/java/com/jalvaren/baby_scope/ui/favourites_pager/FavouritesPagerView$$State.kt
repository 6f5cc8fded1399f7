/*
 * Moxy view state for the favourites pager: the presenter calls these methods, and they forward
 * each call to the attached views. Each method wraps its call in a ViewCommand, registers it with
 * viewCommands.beforeApply, and returns early if no view is attached. Otherwise it calls every
 * attached view and then afterApply. Commands with AddToEndSingleStrategy stay in the queue, so a
 * view that attaches later is replayed the latest one of each kind. SkipStrategy commands are
 * never stored, so an error or toast raised while no view is attached is lost.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `FavouritesPagerView$$State` : MvpViewState<FavouritesPagerView>(), FavouritesPagerView
{

    // AddToEndSingle keeps one hideProgressBar command in the queue. A later call removes the
    // earlier one of the same kind.
    inner class HideProgressBarCommand : ViewCommand<FavouritesPagerView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.hideProgressBar()
        }
    }

    inner class NamesNotAvailableCommand : ViewCommand<FavouritesPagerView>("namesNotAvailable", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.namesNotAvailable()
        }
    }

    // Holds a reference to the presenter's list rather than a copy, and the view receives the same
    // list on replay.
    inner class SetNamesCommand(val names: java.util.ArrayList<Name>) : ViewCommand<FavouritesPagerView>("setNames", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.setNames(names)
        }
    }

    inner class SetViewPagerCommand : ViewCommand<FavouritesPagerView>("setViewPager", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.setViewPager()
        }
    }

    // SkipStrategy means the error dialog and its callbacks reach only the views attached at this
    // moment and are not replayed after rotation.
    inner class ShowErrorCommand(val error: UserError, val onIgnore: ((Any?) -> Unit), val onRetry: ((Any?) -> Unit)) : ViewCommand<FavouritesPagerView>("showError", SkipStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<FavouritesPagerView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: FavouritesPagerView) {
            view.showProgressBar()
        }
    }

    override fun hideProgressBar() {
        val hideProgressBarCommand: ViewCommand<FavouritesPagerView> = HideProgressBarCommand()
        viewCommands.beforeApply(hideProgressBarCommand)
        // The command is registered before this check, so with no view attached a replayable
        // command is still queued for the next view.
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.hideProgressBar()
        }
        viewCommands.afterApply(hideProgressBarCommand)
    }

    override fun namesNotAvailable() {
        val namesNotAvailableCommand: ViewCommand<FavouritesPagerView> = NamesNotAvailableCommand()
        viewCommands.beforeApply(namesNotAvailableCommand)
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.namesNotAvailable()
        }
        viewCommands.afterApply(namesNotAvailableCommand)
    }

    override fun setNames(names: java.util.ArrayList<Name>) {
        val setNamesCommand: ViewCommand<FavouritesPagerView> = SetNamesCommand(names)
        viewCommands.beforeApply(setNamesCommand)
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.setNames(names)
        }
        viewCommands.afterApply(setNamesCommand)
    }

    override fun setViewPager() {
        val setViewPagerCommand: ViewCommand<FavouritesPagerView> = SetViewPagerCommand()
        viewCommands.beforeApply(setViewPagerCommand)
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.setViewPager()
        }
        viewCommands.afterApply(setViewPagerCommand)
    }

    // Passes the presenter's FavouritesPagerRetry callbacks straight through to every attached
    // view.
    override fun showError(error: UserError, onIgnore: ((Any?) -> Unit), onRetry: ((Any?) -> Unit)) {
        val showErrorCommand: ViewCommand<FavouritesPagerView> = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(showErrorCommand)
    }

    override fun showProgressBar() {
        val showProgressBarCommand: ViewCommand<FavouritesPagerView> = ShowProgressBarCommand()
        viewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (view in views)
        {
            view.showProgressBar()
        }
        viewCommands.afterApply(showProgressBarCommand)
    }


    // Uses the shared apply helper below instead of repeating the before, loop, after sequence
    // inline.
    override fun showToast(message: String) = apply(ShowToastCommand(message))

    // Follows the same order as the explicit methods above: register the command, stop if no view
    // is attached, apply it to each view, then call afterApply.
    private fun apply(command: ViewCommand<FavouritesPagerView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    // Toasts use SkipStrategy, so a message sent while no view is attached is dropped.
    inner class ShowToastCommand(val message: String) :
        ViewCommand<FavouritesPagerView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: FavouritesPagerView) = view.showToast(message)
    }
}
