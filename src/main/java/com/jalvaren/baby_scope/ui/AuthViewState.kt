/*
 * Moxy view state for the auth screen: each AuthView call becomes a ViewCommand that is recorded,
 * forwarded to attached views, then finished by its strategy. Progress bar and toast commands are
 * replayed to later views, and only the latest of each kind survives.
 */
package com.jalvaren.baby_scope.ui

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Same queue-then-forward proxy as the splash view. showError uses SkipStrategy, so it reaches only
 * views attached at call time; goToMainScreen is kept until a view receives it once.
 */
open class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {

    final override fun goToMainScreen() {
        // One execution: kept until a view receives it, so a view that is recreated later is not sent
        // to the main screen a second time.
        val goToMainScreenCommand = GoToMainScreenCommand("goToMainScreen", OneExecutionStateStrategy::class.java)
        // Recorded before the view check, so a goToMainScreen issued with no view attached waits
        // for the next view.
        viewCommands.beforeApply(goToMainScreenCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToMainScreen()

        // Under OneExecutionStateStrategy, afterApply drops the command from the queue; the early
        // return above skips this step, and that is what keeps an undelivered command waiting.
        viewCommands.afterApply(goToMainScreenCommand)
    }

    final override fun hideProgressBar() {
        // Show and hide are separate command kinds, so both can sit in the queue; calling show,
        // hide, show leaves hide then show, and a new view replays them and ends with the bar
        // visible.
        val hideProgressBarCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(hideProgressBarCommand)
        if (hasNotView()) return
        for (view in views)
            view.hideProgressBar()
        viewCommands.afterApply(hideProgressBarCommand)
    }

    final override fun showProgressBar() {
        val showProgressBarCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) return
        for (view in views)
            view.showProgressBar()
        viewCommands.afterApply(showProgressBarCommand)
    }

    final override fun showError(
        e: UserError,
        mapper: (Any?) -> Unit,
        function: (Any?) -> Unit
    ) {
        // mapper and function are both (Any?) -> Unit here and are passed through unchanged to
        // each view and into the command.
        val showErrorCommand = ShowErrorCommand(e, mapper, function)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return
        for (view in views)
            view.showError(e, mapper, function)
        viewCommands.afterApply(showErrorCommand)
    }

    final override fun showToast(message: String) {
        // Only the most recent toast stays queued, so a view attached later shows that one message
        // again.
        val showToastCommand = ShowToastCommand(message)
        viewCommands.beforeApply(showToastCommand)

        if (hasNotView()) return
        for (view in views)
            view.showToast(message)
        viewCommands.afterApply(showToastCommand)
    }

    inner class GoToMainScreenCommand(
        tag: String,
        type: Class<out StateStrategy>
    ) : ViewCommand<AuthView>(tag, type) {
        override fun apply(view: AuthView) {
            view.goToMainScreen()
        }
    }

    /**
     * message is nullable with a null default; apply passes an empty string in that case, though
     * showToast always supplies a value.
     */
    inner class ShowToastCommand(val message: String? = null) : ViewCommand<AuthView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showToast(message ?: "")
        }
    }

    inner class ShowProgressBarCommand(
        tag: String,
        type: Class<out StateStrategy>
    ) : ViewCommand<AuthView>(tag, type) {
        override fun apply(view: AuthView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String,
        type: Class<out StateStrategy>
    ) : ViewCommand<AuthView>(tag, type) {
        override fun apply(view: AuthView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val e: UserError,
        val mapper: (Any?) -> Unit,
        val function: (Any?) -> Unit
    ) : ViewCommand<AuthView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AuthView) {
            view.showError(e, mapper, function)
        }
    }
}
