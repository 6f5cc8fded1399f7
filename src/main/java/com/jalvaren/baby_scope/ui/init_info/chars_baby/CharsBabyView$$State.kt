/*
 * Relays progress, error and toast calls to the attached CharsBabyView instances. Each call is
 * first wrapped in a command and recorded through viewCommands, then forwarded. Progress and toast
 * commands use AddToEndSingleStrategy, so they stay queued for views that attach later. Errors use
 * SkipStrategy and reach only views attached at call time.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `CharsBabyView$$State` : MvpViewState<CharsBabyView>(), CharsBabyView {

    override fun showProgressBar() {
        val viewCommand =
            ShowProgressBarCommand(
                "showProgressBar",
                AddToEndSingleStrategy::class.java
            )
        // Recorded before the view check, so the command is queued even when no view is attached.
        viewCommands.beforeApply(viewCommand)

        // With no attached view the method stops here, and afterApply is not reached.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand =
            HideProgressBarCommand(
                "hideProgressBar",
                AddToEndSingleStrategy::class.java
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy: the error and its two callbacks are not kept, so a view that attaches later
     * does not get this error.
     */
    override fun showError(
        e: UserError,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit
    ) {
        val viewCommand =
            ShowErrorCommand(
                e,
                firstAction,
                secondAction
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(e, firstAction, secondAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The message is stored on the command before recording, so a replay shows the same text.
     */
    override fun showToast(message: String) {
        val viewCommand = ShowToastCommand()
        viewCommand.message = message
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Takes its tag and strategy from the caller instead of fixing them, unlike ShowErrorCommand.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CharsBabyView>(
        tag,
        strategy
    ) {

        override fun apply(view: CharsBabyView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CharsBabyView>(
        tag,
        strategy
    ) {

        override fun apply(view: CharsBabyView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val e: UserError,
        val firstAction: (Any?) -> Unit,
        val secondAction: (Any?) -> Unit
    ) : ViewCommand<CharsBabyView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: CharsBabyView) {
            view.showError(
                e,
                firstAction,
                secondAction
            )
        }
    }

    inner class ShowToastCommand : ViewCommand<CharsBabyView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Stays null until showToast assigns it; apply maps null to an empty string.
         */
        var message: String? = null

        override fun apply(view: CharsBabyView) {
            view.showToast(message.orEmpty())
        }
    }

}
