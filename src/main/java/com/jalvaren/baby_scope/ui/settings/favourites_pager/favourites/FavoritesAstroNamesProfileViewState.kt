/*
 * Records each view call as a command in the Moxy command queue, then delivers it to every
 * attached view, so a view that attaches later can be brought up to date by replaying stored
 * commands. Every method follows the same order: build the command, pass it to beforeApply, stop
 * if no view is attached, call each view, then afterApply. Each command carries the call's
 * arguments, so its apply can repeat the call on a single view. Error display uses a skip
 * strategy, while every other call uses add-to-end-single, keyed by the method name tag.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

// Moxy view state: records each call as a command and forwards it to the attached views.
class `FavoritesAstroNamesProfileView$$State` : MvpViewState<FavoritesAstroNamesProfileView>(), FavoritesAstroNamesProfileView {

    /**
     * With SkipStrategy this command is not kept in the queue, so an error reaches only the views
     * attached at call time and is never replayed.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: ((Any?) -> Unit),
        val ok: ((Any?) -> Unit)
    ) : ViewCommand<FavoritesAstroNamesProfileView>(
        "showError", SkipStrategy::class.java) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.showError(e, action, ok)
        }
    }

    override fun showError(
        errorType: UserError,
        tryAgainAction: ((Any?) -> Unit),
        clearToastValue: ((Any?) -> Unit)
    ) {
        val showErrorCommand = ShowErrorCommand(errorType, tryAgainAction, clearToastValue)
        // beforeApply runs before the view check, so the strategy can store or discard the command
        // even when nothing is attached.
        viewCommands.beforeApply(showErrorCommand)

        // With no view attached the call ends here and afterApply is skipped; any command the
        // strategy stored waits for replay on attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorType, tryAgainAction, clearToastValue)
        }
        // afterApply hands the delivered command back to the strategy, which decides whether it
        // stays queued.
        viewCommands.afterApply(showErrorCommand)
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<FavoritesAstroNamesProfileView>(tag, strategy) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.showProgressBar()
        }
    }

    override fun showProgressBar() {
        // Show and hide use different tags, so both can sit in the queue; after show, hide, show,
        // the queue holds hide then show, and replay ends with the bar visible.
        val showProgressBarCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(showProgressBarCommand)
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<FavoritesAstroNamesProfileView>(tag, strategy) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.hideProgressBar()
        }
    }

    override fun hideProgressBar() {
        val hideProgressBarCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(hideProgressBarCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(hideProgressBarCommand)
    }

    inner class ShowToastCommand(val message: String? = null) : ViewCommand<FavoritesAstroNamesProfileView>(
        "showToast", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FavoritesAstroNamesProfileView) {
            // orEmpty turns the default null message into an empty string; messages passed in from
            // showToast are never null.
            view.showToast(message.orEmpty())
        }
    }

    // The text is forwarded to attached views and kept in the command for replay.
    override fun showToast(text: String) {
        val showToastCommand = ShowToastCommand(text)
        viewCommands.beforeApply(showToastCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(text)
        }
        viewCommands.afterApply(showToastCommand)
    }

    /**
     * Only the latest removeName is kept for replay: removing names A then B leaves just the
     * command for B in the queue.
     */
    inner class RemoveNameCommand(
        val name: Name) : ViewCommand<FavoritesAstroNamesProfileView>(
        "removeName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.removeName(name)
        }

    }

    override fun removeName(name: Name) {
        val removeNameCommn = RemoveNameCommand(name)
        viewCommands.beforeApply(removeNameCommn)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.removeName(name)
        }
        viewCommands.afterApply(removeNameCommn)
    }

    inner class AddNameCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<FavoritesAstroNamesProfileView>(tag, strategy) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.addName()
        }

    }

    override fun addName() {
        val addNameCommand = AddNameCommand("addName", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(addNameCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addName()
        }
        viewCommands.afterApply(addNameCommand)
    }

    /**
     * A later showNames replaces this command in the queue, so a reattached view receives only the
     * most recent list.
     */
    inner class ShowNamesCommand(val names: java.util.ArrayList<Name>) : ViewCommand<FavoritesAstroNamesProfileView>(
        "showNames", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.showNames(names)
        }
    }

    override fun showNames(names: List<Name>) {
        val showNameCommand = ShowNamesCommand(names as java.util.ArrayList<Name>)
        viewCommands.beforeApply(showNameCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNames(names)
        }
        viewCommands.afterApply(showNameCommand)
    }

    /**
     * The command keeps only the id; a later unlike call with another id replaces it, so replay
     * repeats just the last unlike.
     */
    inner class UnlikeNameInAllCommand(val name_id: Int) : ViewCommand<FavoritesAstroNamesProfileView>(
        "unlikeNameInAll", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FavoritesAstroNamesProfileView) {
            view.unlikeNameInAll(name_id)
        }
    }

    override fun unlikeNameInAll(name_id: Int) {
        val unlikeNameInAllCommand = UnlikeNameInAllCommand(name_id)
        viewCommands.beforeApply(unlikeNameInAllCommand)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.unlikeNameInAll(name_id)
        }
        viewCommands.afterApply(unlikeNameInAllCommand)
    }
}
