/*
 * Records each presenter command and forwards it to the attached views. Each call queues the
 * command under its strategy with beforeApply. It then returns if no view is attached, and
 * otherwise applies the command to every view and finishes with afterApply. When a view attaches
 * later, the queued commands are replayed. AddToEndSingle keeps only the newest command with a
 * given tag, while SkipStrategy keeps none, so errors and toasts issued with no view attached are
 * lost.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class AllNamesViewState : MvpViewState<AllNamesView>(),AllNamesView{
    override fun getAllNameInFavoriteFragment() {
        val command =  GetAllNameInFavoriteFragmentCommand()
        // beforeApply must come before the view check so the command is stored even when no view
        // is attached.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, leaving the queued command to be replayed on
        // attach.
        if(hasNotView()){
            return
        }
        views.forEach {
            it.getAllNameInFavoriteFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command =  ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }
        views.forEach {
            it.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun showNames(names: List<Name>) {
        val command =  ShowNamesCommand(names)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }
        views.forEach {
            it.showNames(names)
        }

        viewCommands.afterApply(command)
    }


    /**
     * SkipStrategy means a dialog and its callbacks reach only the views attached at call time and
     * are never replayed.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore:  (Any?) -> Unit,
        val onRetry:  (Any?) -> Unit
    ) : ViewCommand<AllNamesView>(
            "showError",
            SkipStrategy::class.java
    ){
        override fun apply(view: AllNamesView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class GetAllNameInFavoriteFragmentCommand:
            ViewCommand<AllNamesView> (
                    "getAllNameInFavoriteFragment",
                    AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: AllNamesView) {
            view.getAllNameInFavoriteFragment()
        }
    }
    /**
     * Holds the list reference it was given; when the presenter passes its own list, a replay
     * shows that list's current contents.
     */
    inner class ShowNamesCommand(val names : List<Name>) : ViewCommand<AllNamesView>(
            "showNames",
            AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: AllNamesView) {
            view.showNames(names)
        }
    }

    override fun showProgressBar() = apply(ShowProgressBarCommand())

    override fun hideProgressBar() = apply(HideProgressBarCommand())

    override fun showToast(message: String) = apply(ShowToastCommand(message))

    /**
     * Runs the same queue, check, apply, and afterApply sequence as the hand-written overrides
     * above, for any command.
     */
    private fun apply(command: ViewCommand<AllNamesView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand :
        ViewCommand<AllNamesView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AllNamesView) = view.showProgressBar()
    }

    inner class HideProgressBarCommand :
        ViewCommand<AllNamesView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AllNamesView) = view.hideProgressBar()
    }

    /**
     * Uses SkipStrategy, so a toast is neither stored nor shown again after the view is recreated.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<AllNamesView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: AllNamesView) = view.showToast(message)
    }
}
