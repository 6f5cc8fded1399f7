/*
 * Moxy view state for FakeLoaderAuthView. Each override records the call as a command, lets the
 * queue apply that command's strategy in beforeApply, and returns early if no view is attached.
 * Otherwise it calls every attached view directly and then runs afterApply. Views that attach
 * later receive the queued commands through each command's apply.
 */
package com.jalvaren.baby_scope.ui.intro.fakeloader

import android.view.View

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `FakeLoaderAuthView$$State` : MvpViewState<FakeLoaderAuthView>(), FakeLoaderAuthView {


    /**
     * Under AddToEndSingleStrategy the queue keeps only the latest command of this kind, so a view
     * that attaches later gets the last progress call rather than the full history.
     */
    override fun hideProgressBar() {
        val viewCommand: ViewCommand<FakeLoaderAuthView> =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        // The command is already queued here, so returning early still lets a view that attaches
        // later receive it.
        if (hasNotView()) return
        views.forEach {
            it.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand: ViewCommand<FakeLoaderAuthView> =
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
        // ShowErrorCommand uses SkipStrategy, so the error is not kept for replay, and a view
        // detached at this moment never sees it or its callbacks.
        val viewCommand: ViewCommand<FakeLoaderAuthView> =
            ShowErrorCommand(errorModel, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showError(errorModel, onIgnore, onRetry)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(message: String) {
        val viewCommand: ViewCommand<FakeLoaderAuthView> =
            ShowToastCommand().also { it.message = message }
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowToastCommand : ViewCommand<FakeLoaderAuthView>(
        "showToast", AddToEndSingleStrategy::class.java
    ) {
        var message: String? = null
        override fun apply(view: FakeLoaderAuthView) {
            // The empty-string fallback applies only if message was never set, and showToast above
            // always sets it.
            view.showToast(message ?: "")
        }
    }

    inner class ShowProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<FakeLoaderAuthView>(tag, strategy) {
        override fun apply(view: FakeLoaderAuthView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<FakeLoaderAuthView>(tag, strategy) {
        override fun apply(view: FakeLoaderAuthView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<FakeLoaderAuthView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FakeLoaderAuthView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
