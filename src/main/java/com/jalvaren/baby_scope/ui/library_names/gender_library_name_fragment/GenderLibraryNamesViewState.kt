/*
 * Implements GenderLibraryNamesView as a Moxy view state that sits between the presenter and any
 * attached views. Each override wraps its arguments in a command and hands it to
 * viewCommands.beforeApply so the command's strategy can update the replay queue. It then calls
 * the same method on every attached view and finishes with afterApply. When no view is attached,
 * the method returns right after beforeApply: only the queue changes, and the call reaches a view
 * later, on attach, if its strategy kept it. AddToEndSingle keeps only the newest command per tag,
 * and Skip commands are never queued.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import android.view.View

import androidx.paging.PagingData

import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `GenderLibraryNamesView$$State` : MvpViewState<GenderLibraryNamesView>(), GenderLibraryNamesView {
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; otherwise a progress bar shown during that time would never reach the view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showPagingNames(data: PagingData<LibraryNameDto>) {
        val command = ShowPagingNamesCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPagingNames(data)
        }
        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand()
        command.message = message
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPagingNamesCommand(val data: PagingData<LibraryNameDto>) :
        ViewCommand<GenderLibraryNamesView>("showPagingNames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderLibraryNamesView) {
            view.showPagingNames(data)
        }

    }

    /**
     * The command keeps the message the caller gave, so a replay shows the same text.
     */
    inner class ShowToastCommand : ViewCommand<GenderLibraryNamesView>("showToast", AddToEndSingleStrategy::class.java){

        /**
         * Nullable and set after construction, so apply falls back to an empty string if it was
         * never assigned.
         */
        var message : String? = null

        override fun apply(view: GenderLibraryNamesView) {
            view.showToast(message ?: "")
        }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy come from the caller; showProgressBar passes "showProgressBar" with
     * AddToEndSingle, so a new call replaces the older queued copy.
     */
    inner class ShowProgressBarCommand(
        tag: String?,
        strategy: Class<out StateStrategy?>?
    ) : ViewCommand<GenderLibraryNamesView>(tag, strategy) {

        override fun apply(view: GenderLibraryNamesView) {
            view.showProgressBar()
        }

    }

    /**
     * Its tag differs from the show command's, so AddToEndSingle never lets one remove the other;
     * both can stay queued and replay in the order they were last added.
     */
    inner class HideProgressBarCommand(
        tag: String?,
        strategy: Class<out StateStrategy?>?
    ) : ViewCommand<GenderLibraryNamesView>(tag, strategy) {

        override fun apply(view: GenderLibraryNamesView) {
            view.hideProgressBar()
        }
    }

    override fun showError(
        e: UserError,
        snackClick: (Any?) -> Unit,
        closeCallBack: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(e, snackClick, closeCallBack)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(e, snackClick, closeCallBack)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the callbacks, but SkipStrategy keeps it out of the queue, so an error
     * raised while no view is attached is shown to no view.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val snackClick: (Any?) -> Unit,
        val closeCallBack: (Any?) -> Unit
    ) : ViewCommand<GenderLibraryNamesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: GenderLibraryNamesView) {
            view.showError(e, snackClick, closeCallBack)
        }

    }

    override fun showNames(list: List<LibraryNameDto>) {
        val command = ShowNamesCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNames(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the caller's list reference, so a replay after reattach shows the list as
     * it is at replay time.
     */
    inner class ShowNamesCommand(val list: List<LibraryNameDto>) :
        ViewCommand<GenderLibraryNamesView>("showNames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderLibraryNamesView) {
            view.showNames(list)
        }
    }


    override fun showSnackbar(message: String) {
        val command = ShowSnackbarCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSnackbar(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSnackbarCommand(val message: String) :
        ViewCommand<GenderLibraryNamesView>("showSnackbar", SkipStrategy::class.java) {
        override fun apply(view: GenderLibraryNamesView) {
            view.showSnackbar(message)
        }
    }
}
