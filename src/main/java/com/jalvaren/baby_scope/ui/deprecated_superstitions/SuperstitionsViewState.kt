/*
 * Records each call on SuperstitionsView as a Moxy view command and forwards it to every attached
 * view, so that a view attaching later can be brought up to date by replaying the stored commands.
 * Each override builds a command and passes it to viewCommands.beforeApply, where its strategy
 * decides whether to store it. The override returns early when no view is attached; otherwise it
 * calls every view and then afterApply. The inner command classes carry each call's arguments and
 * repeat the call through apply when the queue is replayed.
 */
package com.jalvaren.baby_scope.ui.deprecated_superstitions

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SuperstitionsView$$State` : MvpViewState<SuperstitionsView>(), SuperstitionsView {

    override fun showProgressBar() {
        // AddToEndSingleStrategy removes any earlier command with the same tag before appending
        // this one, so only the latest progress-bar call is kept for replay.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no view attached, a stored command waits in the queue and runs when a view
        // attaches; afterApply is then not reached.
        if (hasNotView()) return
        views.forEach { it.showProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        // Show and hide use different tags, so both can sit in the queue together, and replay runs
        // them in the order they were added.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun showError(e: UserError, clickTryAgain: ((Any?) -> Unit), clickClose: ((Any?) -> Unit)) {
        // ShowErrorCommand uses SkipStrategy, so an error raised while no view is attached is not
        // stored and is never shown later.
        val command = ShowErrorCommand(e, clickTryAgain, clickClose)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(e, clickTryAgain, clickClose) }
        viewCommands.afterApply(command)
    }

    override fun showToast(msg: String) {
        // msg is set after construction rather than through the constructor; apply still falls
        // back to an empty string if it were null.
        val command = ShowToastCommand().also { it.msg = msg }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToast(msg) }
        viewCommands.afterApply(command)
    }

    override fun showSuperstitions() {
        val command = ShowSuperstitionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuperstitions() }
        viewCommands.afterApply(command)
    }

    override fun showPrediction(description : String) {
        // Also SkipStrategy: a prediction produced while no view is attached is dropped rather
        // than replayed.
        val command = ShowPredictionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPrediction(description) }
        viewCommands.afterApply(command)
    }

    override fun showRatingDialogg() {
        // OneExecutionStateStrategy keeps the command only until it has run on a view once, so a
        // view that reattaches does not see the rating dialog again.
        val command = ShowRatingDialoggCommand("showRatingDialogg", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRatingDialogg() }
        // afterApply lets the strategy remove the one-time command now that it has been delivered.
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SuperstitionsView>(tag, strategy) {
        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SuperstitionsView>(tag, strategy) {
        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).hideProgressBar()
        }
    }

    inner class ShowErrorCommand(val error: UserError, val clickTryAgain: ((Any?) -> Unit), val clickClose: ((Any?) -> Unit)) : ViewCommand<SuperstitionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showError(error, clickTryAgain, clickClose)
        }
    }

    inner class ShowToastCommand() : ViewCommand<SuperstitionsView>("showToast", AddToEndSingleStrategy::class.java) {
        var msg: String? = null

        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showToast(msg.orEmpty())
        }
    }

    inner class ShowSuperstitionsCommand() : ViewCommand<SuperstitionsView>("showSuperstitions", AddToEndSingleStrategy::class.java) {
        var superstitions: List<*>? = null

        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showSuperstitions()
        }
    }

    inner class ShowPredictionCommand(val description: String) : ViewCommand<SuperstitionsView>("showPrediction", SkipStrategy::class.java) {
        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showPrediction(description)
        }
    }

    inner class ShowRatingDialoggCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SuperstitionsView>(tag, strategy) {
        override fun apply(view: SuperstitionsView) {
            (view as SuperstitionsView).showRatingDialogg()
        }
    }

}
