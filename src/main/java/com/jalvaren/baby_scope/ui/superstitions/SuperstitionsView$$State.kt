/*
 * Stands between SuperstitionsPresenter and its attached views. Each view call becomes a command
 * that viewCommands records by its strategy, and the call is then forwarded to every attached
 * view. When a view attaches later, Moxy replays the stored commands through each command's apply.
 * AddToEndSingle keeps only the latest command per tag, while Skip never stores, so errors and
 * predictions reach only the views attached at call time.
 */
package com.jalvaren.baby_scope.ui.superstitions

import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SuperstitionsView$$State` : MvpViewState<SuperstitionsView>(), SuperstitionsView {

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // beforeApply runs before the empty-views check, so the strategy queues the command even
        // with no view attached, ready for replay on attach.
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.showError(error, onIgnore, onRetry)
        }
        // afterApply lets the strategy react to delivery; it is not reached when no view is
        // attached.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the error and both callbacks only long enough for this delivery, since SkipStrategy
     * never stores the command.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<SuperstitionsView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from showProgressBar, so both can stay queued together: show, hide, show
     * leaves hide then show, and replay ends with the bar visible.
     */
    inner class HideProgressBarCommand : ViewCommand<SuperstitionsView>(
        "hideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.hideProgressBar()
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand : ViewCommand<SuperstitionsView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.showProgressBar()
        }
    }

    override fun showSuperstitions(superstitions: List<Superstition>) {
        val command = ShowSuperstitionsCommand(superstitions)
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.showSuperstitions(superstitions)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list for replay; a later showSuperstitions replaces it, so a reattached view sees
     * only the newest list.
     */
    inner class ShowSuperstitionsCommand(
        val superstitions: List<Superstition>
    ) : ViewCommand<SuperstitionsView>(
        "showSuperstitions",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.showSuperstitions(superstitions)
        }
    }

    override fun showPrediction(name: String) {
        val command = ShowPredictionCommand(name)
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.showPrediction(name)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The field is named prediction while the view method's parameter is name; both carry the same
     * string.
     */
    inner class ShowPredictionCommand(
        val prediction: String
    ) : ViewCommand<SuperstitionsView>(
        "showPrediction",
        SkipStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.showPrediction(prediction)
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingle, so a view that attaches later shows the last message again.
     */
    inner class ShowToastCommand(
        val message: String
    ) : ViewCommand<SuperstitionsView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SuperstitionsView) {
            view.showToast(message)
        }
    }
}
