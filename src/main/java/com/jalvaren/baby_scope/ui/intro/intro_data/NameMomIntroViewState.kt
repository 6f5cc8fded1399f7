/*
 * Moxy view state for NameMomIntroView that forwards each view call to every attached view and
 * keeps a command queue for replay. Each override follows the same order: build the command, pass
 * it to beforeApply, return if no view is attached, call the views, then run afterApply. When a
 * view attaches later, it is brought up to date from the queued commands.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import android.view.View

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `NameMomIntroView$$State` : MvpViewState<NameMomIntroView>(), NameMomIntroView {


    /**
     * Because of AddToEndSingleStrategy, a newer hideProgressBar replaces the queued one, so at
     * most one of them waits for replay.
     */
    override fun hideProgressBar() {
        val viewCommand: ViewCommand<NameMomIntroView> =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        // Queuing happens before this check, so with no view attached the call is only stored.
        if (hasNotView()) return
        views.forEach {
            it.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand: ViewCommand<NameMomIntroView> =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(
        errorModel: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // SkipStrategy keeps nothing for replay, so the error and its callbacks reach only views
        // that are attached right now.
        val viewCommand: ViewCommand<NameMomIntroView> =
            ShowErrorCommand(errorModel, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showError(errorModel, onIgnore, onRetry)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(message: String) {
        // The message is passed in through a property because ShowToastCommand has no constructor
        // parameters.
        val viewCommand: ViewCommand<NameMomIntroView> = ShowToastCommand().also { it.message = message }
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowToastCommand : ViewCommand<NameMomIntroView>(
        "showToast", AddToEndSingleStrategy::class.java
    ) {
        var message: String? = null
        override fun apply(view: NameMomIntroView) {
            // The empty-string fallback is used only if message was never set, and showToast above
            // always sets it.
            view.showToast(message ?: "")
        }
    }

    inner class ShowProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<NameMomIntroView>(tag, strategy) {
        override fun apply(view: NameMomIntroView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<NameMomIntroView>(tag, strategy) {
        override fun apply(view: NameMomIntroView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<NameMomIntroView>("showError", SkipStrategy::class.java) {
        /**
         * Replays the error with the same onIgnore and onRetry callbacks that were captured when
         * the command was created.
         */
        override fun apply(view: NameMomIntroView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
