/*
 * Sits between UniversePresenter and its attached views and turns each view call into a command
 * object. Every method records its command with viewCommands.beforeApply, forwards the call to all
 * attached views and then calls afterApply. When no view is attached, the method returns right
 * after recording, so a kept command can be replayed when a view attaches. The inner command
 * classes hold the arguments that replay needs.
 */
package com.jalvaren.baby_scope.ui.universe.universe

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `UniverseView$$State` : MvpViewState<UniverseView>(), UniverseView {

    override fun hideProgressBar() {
        // AddToEndSingleStrategy keeps only the latest command of this class in the queue, so
        // repeated hides do not pile up. Show and hide are separate classes, and replaying both in
        // order leaves the later one in effect.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; the command stays recorded for replay.
        if (hasNotView()) {
            return
        }

        var view = views.iterator()
        while (view.hasNext()) {
            view.next().hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view = views.iterator()
        while (view.hasNext()) {
            view.next().showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // SkipStrategy does not keep the command, so an error raised while no view is attached is
        // dropped, not replayed later.
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view = views.iterator()
        while (view.hasNext()) {
            view.next().showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        // The message is set after construction and read back by the command when it is replayed.
        val command = ShowToastCommand().also { it.message = message }
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        var view = views.iterator()
        while (view.hasNext()) {
            view.next().showToast(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand : ViewCommand<UniverseView>("showToast", AddToEndSingleStrategy::class.java) {

        var message: String? = null

        override fun apply(view: UniverseView) {
            // A null message is shown as an empty string.
            view.showToast(message.orEmpty())
        }

    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<UniverseView>(tag, strategy) {

        override fun apply(view: UniverseView) {
            view.showProgressBar()
        }

    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<UniverseView>(tag, strategy) {

        override fun apply(view: UniverseView) {
            view.hideProgressBar()
        }

    }

    inner class ShowErrorCommand(val error: UserError, val onIgnore: (Any?) -> Unit, val onRetry: (Any?) -> Unit) : ViewCommand<UniverseView>("showError", SkipStrategy::class.java) {

        override fun apply(view: UniverseView) {
            view.showError(error, onIgnore, onRetry)
        }

    }
}
