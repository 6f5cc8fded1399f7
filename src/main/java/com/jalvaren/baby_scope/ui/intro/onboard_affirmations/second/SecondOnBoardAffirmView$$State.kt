/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * command, records it in viewCommands, forwards the call to every attached view and then marks it
 * applied. Recorded commands are replayed through their apply methods when a view attaches later,
 * and each command's strategy decides what stays in the queue. Progress and toast commands use
 * AddToEndSingleStrategy, which keeps only the latest command of each type, while errors use
 * SkipStrategy.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SecondOnBoardAffirmView$$State` : MvpViewState<SecondOnBoardAffirmView>(), SecondOnBoardAffirmView {
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // When no view is attached, the call ends here, and what stays queued for later views is
        // whatever beforeApply recorded under the command's strategy.
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(
            e = error,
            action = onIgnore,
            ok = onRetry
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The text is held as a nullable field and replayed through orEmpty, so replay always passes a
     * non-null string.
     */
    inner class ShowToastCommand(text: String) : ViewCommand<SecondOnBoardAffirmView>(
        "showToast", AddToEndSingleStrategy::class.java
    ) {
        private val message: String? = text

        override fun apply(view: SecondOnBoardAffirmView) {
            view.showToast(message.orEmpty())
        }
    }

    inner class ShowProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SecondOnBoardAffirmView>(tag, strategy) {
        override fun apply(view: SecondOnBoardAffirmView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SecondOnBoardAffirmView>(tag, strategy) {
        override fun apply(view: SecondOnBoardAffirmView) {
            view.hideProgressBar()
        }
    }

    /**
     * Carries the error and both callbacks into apply, with the ignore callback stored as action
     * and the retry callback as ok.
     */
    inner class ShowErrorCommand(
        private val e: UserError,
        private val action: (Any?) -> Unit,
        private val ok: (Any?) -> Unit
    ) : ViewCommand<SecondOnBoardAffirmView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SecondOnBoardAffirmView) {
            view.showError(e, action, ok)
        }
    }
}
