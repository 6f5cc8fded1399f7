/*
 * Moxy view state for InputDataNewView: every call is wrapped in a ViewCommand, offered to the
 * command queue, then forwarded to each attached view. Each method keeps the same order: build the
 * command, call viewCommands.beforeApply, return early when no view is attached, call every view,
 * then call afterApply. The strategy on each command decides what the queue keeps for views that
 * attach later. AddToEndSingle commands keep only the newest of their kind, Skip commands are
 * never stored, and the OneExecution command waits until a view has run it.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `InputDataNewView$$State` : MvpViewState<InputDataNewView>(), InputDataNewView {
    /**
     * Tags for three of the commands; the other commands pass their tag as a string literal.
     */
    private val showGeneratedNamesScreenCommand = "showGeneratedNamesScreen"
    private val showNameDescriptionCommand = "showNameDescription"
    private val showFakeLoaderScreenCommand = "showFakeLoaderScreen"

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        // Offered to the queue before the view check, so a stored command still reaches a view
        // that attaches later.
        viewCommands.beforeApply(command)

        // With no view attached the loop and afterApply are both skipped; only what beforeApply
        // stored survives.
        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        action: (Any?) -> Unit,
        ok: (Any?) -> Unit
    ) {
        // ShowErrorCommand uses SkipStrategy, so an error raised while no view is attached is
        // dropped and never replayed, together with its action and ok callbacks.
        val command = ShowErrorCommand(error, action, ok)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error, action, ok)
        }

        viewCommands.afterApply(command)
    }

    override fun showGeneratedNamesScreen(name1: String, name2: String, name3: String) {
        val command = ShowGeneratedNamesScreenCommand(name1, name2, name3)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            // Forwards the three strings unchanged, in the same order they were received.
            view.showGeneratedNamesScreen(name1, name2, name3)
        }

        viewCommands.afterApply(command)
    }

    override fun showNameDescription() {
        // SkipStrategy, so this only has an effect on views attached at the moment of the call.
        val command = ShowNameDescriptionCommand(showNameDescriptionCommand, SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNameDescription()
        }

        viewCommands.afterApply(command)
    }

    override fun showFakeLoaderScreen() {
        // Kept until a view has opened it once, so a recreated view does not open it again.
        val command = ShowFakeLoaderScreenCommand(showFakeLoaderScreenCommand, OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFakeLoaderScreen()
        }

        // For OneExecutionStateStrategy this is where the command leaves the queue; the early
        // return above skips it, so the loader stays queued until some view shows it.
        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand()
        // The message is set after construction because ShowToastCommand takes no constructor
        // arguments.
        command.message = message
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed by Moxy when a view attaches; apply repeats the same call on that view.
     */
    inner class ShowProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>?) :
        ViewCommand<InputDataNewView>(tag, strategy) {
        override fun apply(view: InputDataNewView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String?, strategy: Class<out StateStrategy>?) :
        ViewCommand<InputDataNewView>(tag, strategy) {
        override fun apply(view: InputDataNewView) {
            view.hideProgressBar()
        }
    }

    /**
     * Keeps the error and both callbacks so the call can be repeated with identical arguments.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) :
        ViewCommand<InputDataNewView>("showError", SkipStrategy::class.java) {
        override fun apply(view: InputDataNewView) {
            view.showError(error, action, ok)
        }
    }

    inner class ShowGeneratedNamesScreenCommand(
        val name1: String,
        val name2: String,
        val name3: String
    ) :
        ViewCommand<InputDataNewView>(showGeneratedNamesScreenCommand, SkipStrategy::class.java) {
        override fun apply(view: InputDataNewView) {
            view.showGeneratedNamesScreen(name1, name2, name3)
        }
    }

    inner class ShowNameDescriptionCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<InputDataNewView>(tag, strategy) {
        override fun apply(view: InputDataNewView) {
            view.showNameDescription()
        }

    }

    inner class ShowFakeLoaderScreenCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<InputDataNewView>(tag, strategy) {
        override fun apply(view: InputDataNewView) {
            view.showFakeLoaderScreen()
        }

    }

    /**
     * The tag and AddToEndSingleStrategy are fixed here, so a later toast replaces an earlier
     * queued one.
     */
    inner class ShowToastCommand : ViewCommand<InputDataNewView>("showToast", AddToEndSingleStrategy::class.java) {
        var message: String? = null

        override fun apply(view: InputDataNewView) {
            // A message left null is shown as an empty string.
            view.showToast(message.orEmpty())
        }
    }

}
