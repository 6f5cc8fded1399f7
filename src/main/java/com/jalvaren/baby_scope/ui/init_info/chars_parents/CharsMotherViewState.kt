/*
 * Stands between the presenter and its views. Each call becomes a command, which is recorded in
 * viewCommands, sent to every attached view, and then marked as applied. With no view attached,
 * the command stays in the queue, and Moxy later replays it through apply. Each command's strategy
 * decides what the queue keeps. Progress and toast commands keep only the latest of their kind,
 * and errors are not kept. For example, with no view attached, the calls showProgressBar,
 * hideProgressBar, showProgressBar leave one show and one hide queued.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `CharsMotherView$$State` : MvpViewState<CharsMotherView>(), CharsMotherView {

    override fun hideProgressBar() {
        val hideProgressBarCommand =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached.
        viewCommands.beforeApply(hideProgressBarCommand)
        // Returning early skips afterApply and leaves the command queued for replay.
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(hideProgressBarCommand)
    }

    override fun showProgressBar() {
        val showProgressBarCommand =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(showProgressBarCommand)
    }

    override fun showError(
        error: UserError,
        onFinishCallback: (Any?) -> Unit,
        onTryAgainCallback: (Any?) -> Unit
    ) {
        val showErrorCommand =
            ShowErrorCommand(error, onFinishCallback, onTryAgainCallback)
        // Under SkipStrategy this error is not stored, so only views attached now see it.
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error, onFinishCallback, onTryAgainCallback)
        }
        viewCommands.afterApply(showErrorCommand)
    }

    override fun showToast(message: String) {
        // The constructor takes no arguments, so the message is set afterwards. apply shows an
        // unset message as an empty string.
        val showToastCommand = ShowToastCommand().also { it.message = message }
        viewCommands.beforeApply(showToastCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(showToastCommand)
    }


    /**
     * apply runs when Moxy replays the queued command to a newly attached view.
     */
    inner class HideProgressBarCommand constructor(
        tag: String?,
        strategy: Class<out StateStrategy>?
    ) : ViewCommand<CharsMotherView>(tag, strategy) {
        override fun apply(view: CharsMotherView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand constructor(
        tag: String?,
        strategy: Class<out StateStrategy>?
    ) : ViewCommand<CharsMotherView>(tag, strategy) {
        override fun apply(view: CharsMotherView) {
            view.showProgressBar()
        }
    }

    /**
     * The callbacks are held so that a replay passes the same ignore and retry actions.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onFinishCallback: (Any?) -> Unit,
        val onTryAgainCallback: (Any?) -> Unit
    ) : ViewCommand<CharsMotherView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CharsMotherView) {
            view.showError(error, onFinishCallback, onTryAgainCallback)
        }
    }

    inner class ShowToastCommand constructor() :
        ViewCommand<CharsMotherView>("showToast", AddToEndSingleStrategy::class.java) {
        var message: String? = null

        override fun apply(view: CharsMotherView) {
            view.showToast(message.orEmpty())
        }
    }
}
