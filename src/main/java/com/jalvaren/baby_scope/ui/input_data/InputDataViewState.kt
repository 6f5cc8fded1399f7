/*
 * Buffers and forwards InputDataView calls for Moxy: each method wraps its call in a ViewCommand,
 * lets the command's strategy update the stored queue in viewCommands, then calls every attached
 * view. When no view is attached the method returns right after beforeApply, so a call survives
 * only if its strategy stored it for MvpViewState to replay to the next view that attaches.
 * Commands under AddToEndSingleStrategy are kept for such replay, while commands under
 * SkipStrategy reach only the views attached at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.input_data

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `InputDataView$$State` : MvpViewState<InputDataView>(), InputDataView {

    override fun showProgressBar() {
        val viewCommand = ShowProgressBarCommand()
        // beforeApply has to run before the view check so the stored queue is updated even while
        // no view is attached.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgressBar() }
        // afterApply runs only once the attached views have received the call; the early return
        // above skips it.
        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgressBar() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // The command holds the error and both callbacks, but under SkipStrategy it is not stored,
        // so an error raised while no view is attached is dropped.
        val viewCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showError(error, onIgnore, onRetry) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showFakeLoaderScreen() {
        val viewCommand = ShowFakeLoaderScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showFakeLoaderScreen() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showNameDescription() {
        val viewCommand = ShowNameDescriptionCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showNameDescription() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Captures the call's arguments so apply can repeat the exact call on a view; the string names
     * the command and the class argument picks its strategy.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<InputDataView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: InputDataView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class HideProgressBarCommand : ViewCommand<InputDataView>(
        "hideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InputDataView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<InputDataView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InputDataView) {
            view.showProgressBar()
        }
    }

    inner class ShowNameDescriptionCommand : ViewCommand<InputDataView>(
        "showNameDescription",
        SkipStrategy::class.java
    ) {
        override fun apply(view: InputDataView) {
            view.showNameDescription()
        }
    }

    inner class ShowFakeLoaderScreenCommand : ViewCommand<InputDataView>(
        "showFakeLoaderScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InputDataView) {
            view.showFakeLoaderScreen()
        }
    }

    /**
     * Follows the same sequence as the methods above; under AddToEndSingleStrategy the message
     * stays queued and is shown again to a view that attaches later.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<InputDataView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InputDataView) {
            view.showToast(message)
        }
    }
}
