/*
 * Records each view call as a Moxy ViewCommand and forwards it to every attached view, so a view
 * that attaches later is replayed the commands its strategy kept. Every method uses the same
 * order: build the command, let beforeApply update the queue, return if no view is attached, call
 * every view, then run afterApply. AddToEndSingleStrategy keeps only the latest command of a kind
 * for replay. SkipStrategy commands reach only the views attached at that moment.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `LibraryNameInfoView$$State` : MvpViewState<LibraryNameInfoView>() , LibraryNameInfoView{


    override fun showName(name: NameGeneralDto) {
        val command = ShowNameCommand(name)
        // Runs before the hasNotView check, so the command is queued even with no view and is
        // replayed when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showName(name)
        // Reached only when at least one view was attached and received the call.
        viewCommands.afterApply(command)
    }
    /**
     * Keeps the dto so a reattached view is redrawn with the most recently loaded name.
     */
    class ShowNameCommand(val name: NameGeneralDto) : ViewCommand<LibraryNameInfoView>("showName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LibraryNameInfoView) { view.showName(name) }
    }

    override fun showNameAddedLikePopUp() {
        // Under SkipStrategy the pop-up is never replayed, so a like confirmed while no view is
        // attached is not shown.
        val command = ShowNameAddedLikePopUpCommand("showNameAddedLikePopUp", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNameAddedLikePopUp()
        viewCommands.afterApply(command)
    }
    class ShowNameAddedLikePopUpCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<LibraryNameInfoView>(s, c) {
        override fun apply(view: LibraryNameInfoView) { view.showNameAddedLikePopUp() }
    }

    override fun showToast(s: String) {
        val command = ShowToastCommand()
        // The text is set after construction. apply passes an empty string if s is still null.
        command.s = s
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showToast(s)
        viewCommands.afterApply(command)
    }
    class ShowToastCommand : ViewCommand<LibraryNameInfoView>("showToast", AddToEndSingleStrategy::class.java) {
        var s: String? = null
        override fun apply(view: LibraryNameInfoView) {
            view.showToast(s.orEmpty())
        }
    }




    override fun showProgressBar() {
        // Show and hide use separate command classes, so both stay queued and each new one moves
        // to the end. A replay therefore ends with whichever was called last, for example a hidden
        // bar after getNameById finishes.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showProgressBar()
        viewCommands.afterApply(command)
    }
    class ShowProgressBarCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<LibraryNameInfoView>(s, c) {
        override fun apply(view: LibraryNameInfoView) { view.showProgressBar() }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideProgressBar()
        viewCommands.afterApply(command)
    }
    class HideProgressBarCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<LibraryNameInfoView>(s, c) {
        override fun apply(view: LibraryNameInfoView) { view.hideProgressBar() }
    }

    override fun showError(e: UserError, mapper: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // The retry lambdas are stored in the command. Under SkipStrategy the command is not
        // replayed, so an error raised while no view is attached is never shown.
        val command = ShowErrorCommand(e, mapper, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showError(e, mapper, onRetry)
        viewCommands.afterApply(command)
    }
    class ShowErrorCommand(
        val e: UserError,
        val mapper: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<LibraryNameInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LibraryNameInfoView) { view.showError(e, mapper, onRetry) }
    }
}
