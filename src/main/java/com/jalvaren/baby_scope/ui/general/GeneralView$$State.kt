/*
 * Moxy view state that sits between the presenter and any attached GeneralView instances. Each
 * call wraps its arguments in a command and passes it to the command queue through beforeApply. If
 * no view is attached it stops there; otherwise it forwards the call to every view and then
 * reports it through afterApply. The strategy given to each command decides whether the queue
 * keeps it for replay when a view attaches later.
 */
package com.jalvaren.baby_scope.ui.general

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.music.AllContent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `GeneralView$$State` : MvpViewState<GeneralView>(), GeneralView {

    /**
     * BaseMvpView functions
     */

    override fun hideProgressBar() {
        // Under AddToEndSingleStrategy only the newest command with this tag stays queued. Hide
        // and show use different tags, so one of each can remain and be replayed in order.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgressBar() }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgressBar() }

        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, onConfirmed: (Any?) -> Unit, onDismissed: (Any?) -> Unit) {
        // Uses SkipStrategy, so an error raised while no view is attached is dropped and not shown
        // on a later attach.
        val command = ShowErrorCommand(error, onConfirmed, onDismissed)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error, onConfirmed, onDismissed) }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand().apply { toastMessage = message }
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToast(message) }

        viewCommands.afterApply(command)
    }

    /**
     * GeneralView functions
     */

    override fun showContent(content: AllContent) {
        // Also uses SkipStrategy, so content published with no view attached is not replayed. A
        // view attaching afterwards receives only later calls.
        val command = ShowContentCommand(content)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showContent(content) }

        viewCommands.afterApply(command)
    }

    /**
     * View commands
     */

    inner class HideProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<GeneralView>(tag, strategy) {

        override fun apply(view: GeneralView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<GeneralView>(tag, strategy) {

        override fun apply(view: GeneralView) {
            view.showProgressBar()
        }
    }

    /**
     * onConfirmed is held as action and onDismissed as ok, and apply passes them back in that
     * order.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<GeneralView>("showError", SkipStrategy::class.java) {

        override fun apply(view: GeneralView) {
            view.showError(e, action, ok)
        }
    }

    inner class ShowToastCommand : ViewCommand<GeneralView>("showToast", AddToEndSingleStrategy::class.java){

        /**
         * Set right after construction in showToast. A null value falls back to an empty string
         * when the command is replayed.
         */
        var toastMessage: String? = null

        override fun apply(view: GeneralView) {
            view.showToast(toastMessage.orEmpty())
        }
    }

    inner class ShowContentCommand(val content: AllContent): ViewCommand<GeneralView>("showContent", SkipStrategy::class.java){

        override fun apply(view: GeneralView) {
            view.showContent(content)
        }
    }
}
